/*
 * Response shape for browsing history: code and msg, plus Data holding total, size and a list of
 * viewed goods. Each record gives goods id, name, image, price as text, sales volume and unit.
 */
package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 浏览记录
 */
public class BrowseRecordBean {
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
         * total and size are carried as given; nothing here checks them against records.size(), so
         * a caller paging by total relies on the server values.
         */
        private int total;
        private int size;
        private List<Records> records;

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public List<Records> getRecords() {
            return records;
        }

        public static class Records {
            /**
             * A string id, as in the other goods beans here.
             */
            private String goodsId;
            private String goodsName;
            private String goodsImg;
            private String goodsPrice;
            private int salesVolume;
            private String unit;

            public String getGoodsId() {
                return goodsId;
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

            public int getSalesVolume() {
                return salesVolume;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
