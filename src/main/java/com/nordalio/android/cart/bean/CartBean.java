/*
 * Cart list response: a status code and message, then data as a list of seller groups, each
 * holding its cart items. Fields are filled from the JSON reply by name and read through getters.
 * Only the two selection flags and goodsNum have setters, so the cart screen can change selection
 * and quantity locally without a new response.
 */
package com.nordalio.android.cart.bean;

import java.util.List;

/**
 * 购物车列表, grouped by seller
 */
public class CartBean {
    private int code;
    private String msg;
    /**
     * Null when the reply carries no data array, so callers must check before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sellerId;
        private String sellerName;
        /**
         * False unless the reply happens to carry this key; after that, only setSellerCheck
         * changes it.
         */
        private boolean sellerCheck;  //local selection state
        /**
         * Each item also carries its own sellerId, which is expected to repeat this group's id.
         */
        private List<ShopCartItemsBean> shopCartItems;

        public String getSellerId() {
            return sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public boolean isSellerCheck() {
            return sellerCheck;
        }

        public void setSellerCheck(boolean sellerCheck) {
            this.sellerCheck = sellerCheck;
        }

        public List<ShopCartItemsBean> getShopCartItems() {
            return shopCartItems;
        }

        public static class ShopCartItemsBean {
            private String cartId;
            private String sellerId;
            private String goodsName;
            private String goodsImg;
            private String goodsSpec;
            /**
             * Kept as text, so any arithmetic on the price must parse it first.
             */
            private String goodsPrice;
            private int goodsType;
            private int goodsNum;
            /**
             * Read-only: setGoodsNum does not touch it, so after a local quantity change this
             * still holds the value from the last reply.
             */
            private int goodsTotal;
            /**
             * Per-item selection flag. It is independent of the group's sellerCheck; nothing here
             * keeps the two in step.
             */
            private boolean sellerItemCheck;  //local selection state

            public String getCartId() {
                return cartId;
            }

            public String getSellerId() {
                return sellerId;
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

            public int getGoodsNum() {
                return goodsNum;
            }

            /**
             * Changes only the local count, not goodsTotal or anything on the server.
             */
            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public int getGoodsTotal() {
                return goodsTotal;
            }

            public boolean isSellerItemCheck() {
                return sellerItemCheck;
            }

            public void setSellerItemCheck(boolean sellerItemCheck) {
                this.sellerItemCheck = sellerItemCheck;
            }
        }
    }
}
