/*
 * New goods page reply: a payload holding only records, with no code or message at the top level.
 */
package com.nordalio.android.index.home.bean;

import java.util.List;

/**
 * 新品推荐 (goods page)
 */
public class HomeNewBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        /**
         * Has the first nine fields of HomeLike's records but none of its giveHmbc, giveBeans or
         * fund fields, so this list carries no reward data.
         */
        public static class Records {
            private String id;
            private String categoryId;
            private String goodsName;
            private String goodsImg;
            /**
             * Price as text; it has to be parsed before arithmetic or numeric ordering.
             */
            private String goodsPrice;
            private int goodsType;
            private int goodsStocksTotal;
            private int salesVolume;
            private String unit;

            public String getId() {
                return id;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public int getGoodsStocksTotal() {
                return goodsStocksTotal;
            }

            public int getSalesVolume() {
                return salesVolume;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
