/*
 * Holds an order-detail response: order number, type, payment, prices, rewards, timestamps,
 * shipping data, seller, delivery address and the ordered goods. Each goods entry pairs a goodsId
 * with an orderDetail snapshot that may carry a gift. All values are read-only here and come from
 * a reflection-based filler.
 */
package com.nordalio.android.orderinfo.bean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailBean {
    /**
     * An int code, so it reads 0 when absent.
     */
    private int code;
    private String msg;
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
        private String orderNo;
        /**
         * Primitive ints here read 0 when absent, while payType and giveHmbc are boxed and read
         * null.
         */
        private int orderType;
        private Integer payType;
        /**
         * Money amounts are strings, so they need parsing before any sum or comparison.
         */
        private String orderPrice;
        private String goodsPrice;
        private String couponMoney;
        private String logisticsFee;
        private Integer giveHmbc;
        private int giveBeans;
        /**
         * Times are plain strings with no format fixed here, and any of them may be null when not
         * filled.
         */
        private String createTime;
        private String payTime;
        private String sendTime;
        private String consignmentTime;
        private String finishTime;
        /**
         * Carrier name and tracking number, both strings that may be null.
         */
        private String shippingName;
        private String shippingNo;
        private String sellerName;
        /**
         * Null unless filled; check it before showing the address lines.
         */
        private OrderUserAddr orderUserAddr;
        /**
         * One entry per ordered goods line; the list may be null or empty.
         */
        private List<OrderDetailList> orderDetailList;

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public Integer getPayType() {
            return payType;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getLogisticsFee() {
            return logisticsFee;
        }

        public Integer getGiveHmbc() {
            return giveHmbc;
        }

        public int getGiveBeans() {
            return giveBeans;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getConsignmentTime() {
            return consignmentTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getShippingName() {
            return shippingName;
        }

        public String getShippingNo() {
            return shippingNo;
        }

        public String getSellerName() {
            return sellerName;
        }

        public OrderUserAddr getOrderUserAddr() {
            return orderUserAddr;
        }

        public List<OrderDetailList> getOrderDetailList() {
            return orderDetailList;
        }

        /**
         * Same six fields as the UserAddress in ComfirmOrderBean, kept as a separate type.
         */
        public static class OrderUserAddr {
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

        public static class OrderDetailList {
            private String goodsId;
            /**
             * The goods details sit one level down, so reading a name takes
             * getOrderDetail().getGoodsName(), with a null check on orderDetail first.
             */
            private OrderDetail orderDetail;

            public String getGoodsId() {
                return goodsId;
            }

            public OrderDetail getOrderDetail() {
                return orderDetail;
            }

            public static class OrderDetail {
                private String categoryId;
                private String goodsName;
                private String goodsImg;
                private String goodsSpec;  //e.g. {"颜色":"红"}
                /**
                 * The price recorded on this line, kept as a string like the order totals.
                 */
                private String goodsPrice;
                /**
                 * goodsForm codes are not explained here; SearchBean notes 5 as the product area.
                 */
                private int goodsForm;
                /**
                 * A primitive, so a missing count reads 0.
                 */
                private int goodsNum;
                /**
                 * Null unless filled; check it before calling getGiftName().
                 */
                private GoodsGift goodsGift;

                public String getCategoryId() {
                    return categoryId;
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

                public int getGoodsForm() {
                    return goodsForm;
                }

                public int getGoodsNum() {
                    return goodsNum;
                }

                public GoodsGift getGoodsGift() {
                    return goodsGift;
                }

                public static class GoodsGift {
                    private String giftName;

                    public String getGiftName() {
                        return giftName;
                    }
                }
            }
        }
    }
}
