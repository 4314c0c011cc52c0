/*
 * Holds a paged hot-goods response shaped like HomeTodaySell, but each record has no goodsName and
 * no goodsStocksTotal. As there, data wraps the records list.
 */
package com.nordalio.android.index.home.bean;

import java.util.List;

/**
 * 中心热门 (goods page)
 */
public class LineNewBean {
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
        /**
         * Null unless the response was filled with a records list; nothing here substitutes an
         * empty one.
         */
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public static class Records {
            private String id;
            private String categoryId;
            private String goodsImg;
            /**
             * The price stays a string, as returned, and must be parsed before any sum.
             */
            private String goodsPrice;
            private int goodsType;
            /**
             * Reads 0 both for no sales and for a missing value.
             */
            private int salesVolume;
            private String unit;

            public String getId() {
                return id;
            }

            public String getCategoryId() {
                return categoryId;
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

            public int getSalesVolume() {
                return salesVolume;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
