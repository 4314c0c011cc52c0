/*
 * Holds an order-confirmation response: the totals, the delivery address, the bound seller and the
 * cart grouped by seller, with each seller holding its own item list. Most fields are filled from
 * outside by reflection and only read. The two check flags and goodsNum have setters, so the
 * screen can change them on these same objects after parsing.
 */
package com.nordalio.android.order.bean;

import java.util.List;

/**
 * 确定订单
 */
public class ComfirmOrderBean {
    private int code;
    private String msg;
    /**
     * Null unless filled, and every read of the order below goes through it.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Totals and fees are strings, so they need parsing before any sum.
         */
        private String orderPriceTotal;
        private String transportFee;
        /**
         * Null unless filled; check it before reading the consignee or address.
         */
        private UserAddress userAddress;
        private UserBindSellerInfo userBindSellerInfo;
        /**
         * Each seller owns its own item list, and either list may be null when not filled.
         */
        private List<SellerCartList> sellerCartList;

        public String getOrderPriceTotal() {
            return orderPriceTotal;
        }

        public String getTransportFee() {
            return transportFee;
        }

        public UserAddress getUserAddress() {
            return userAddress;
        }

        public UserBindSellerInfo getUserBindSellerInfo() {
            return userBindSellerInfo;
        }

        public List<SellerCartList> getSellerCartList() {
            return sellerCartList;
        }

        public static class UserAddress {
            private String consignee;
            private String mobile;
            private String province;
            private String city;
            private String district;
            private String address;

            public String getConsignee() {
                return consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * Name and address of the seller bound to the user, separate from the per-seller groups in
         * sellerCartList.
         */
        public static class UserBindSellerInfo {
            private String sellerName;
            private String address;

            public String getSellerName() {
                return sellerName;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class SellerCartList {
            private String sellerId;
            private String sellerName;
            private boolean sellerCheck;  //local selection state
            private List<SellerCartItemList> sellerCartItemList;

            public String getSellerId() {
                return sellerId;
            }

            public String getSellerName() {
                return sellerName;
            }

            public boolean isSellerCheck() {
                return sellerCheck;
            }

            /**
             * Changes only this object; nothing here updates the items' sellerItemCheck flags to
             * match.
             */
            public void setSellerCheck(boolean sellerCheck) {
                this.sellerCheck = sellerCheck;
            }

            public List<SellerCartItemList> getSellerCartItemList() {
                return sellerCartItemList;
            }

            public static class SellerCartItemList {
                private String cartId;
                private String goodsName;
                private String goodsImg;
                private String goodsSpec;
                private String goodsPrice;
                private int goodsType;
                /**
                 * Boxed, so it can be null, and unboxing a null count throws NullPointerException.
                 */
                private Integer goodsNum;
                private String sellerId;
                /**
                 * Also boxed and may be null, unlike goodsType and isLimitRegion.
                 */
                private Integer goodsTotal;
                /**
                 * A primitive, so an absent flag reads as 0.
                 */
                private int isLimitRegion;
                /**
                 * A per-item fee kept as text, alongside the order-level transportFee on Data.
                 */
                private String transportFee;
                private boolean sellerItemCheck;  //local selection state

                public String getCartId() {
                    return cartId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public String getGoodsSpec() {
                    return goodsSpec;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public int getGoodsType() {
                    return goodsType;
                }

                public Integer getGoodsNum() {
                    return goodsNum;
                }

                /**
                 * Changes the count on this parsed object only; goodsTotal and the totals on Data
                 * are not recomputed here.
                 */
                public void setGoodsNum(Integer goodsNum) {
                    this.goodsNum = goodsNum;
                }

                public String getSellerId() {
                    return sellerId;
                }

                public Integer getGoodsTotal() {
                    return goodsTotal;
                }

                public int getIsLimitRegion() {
                    return isLimitRegion;
                }

                public String getTransportFee() {
                    return transportFee;
                }

                public boolean isSellerItemCheck() {
                    return sellerItemCheck;
                }

                /**
                 * Like setSellerCheck, this sets one flag and leaves the seller's flag unchanged.
                 */
                public void setSellerItemCheck(boolean sellerItemCheck) {
                    this.sellerItemCheck = sellerItemCheck;
                }
            }
        }
    }
}
