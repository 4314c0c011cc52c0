/*
 * Goods page reply with a code, a message and a payload holding only the records, with no paging
 * fields.
 */
package com.nordalio.android.index.home.bean;

import java.util.List;

/**
 * 猜你喜欢 / 中心商品列表 (goods page)
 */
public class HomeLike {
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
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        /**
         * One goods card; prices and fund amounts are text, while counts and type are ints.
         */
        public static class Records {
            private String id;
            private String categoryId;
            private String goodsName;
            private String goodsImg;
            private String goodsPrice;
            private int goodsType;  //1-8; 2 = priced in points
            /**
             * Stock and sales are ints, so an unset value reads 0.
             */
            private int goodsStocksTotal;
            private int salesVolume;
            private String unit;
            /**
             * Integer, unlike the int giveBeans here and DetailInfoBean's int giveHmbc, so a
             * missing value is null; unboxing it straight into an int then throws
             * NullPointerException.
             */
            private Integer giveHmbc;
            private int giveBeans;
            /**
             * The none value is exact text: "0.00".equals("0.0") is false, so compare numerically
             * when the format may vary.
             */
            private String giveStartupFund;  //"0.0" = none
            private String startupFund;  //"0.0" = none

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

            public Integer getGiveHmbc() {
                return giveHmbc;
            }

            public int getGiveBeans() {
                return giveBeans;
            }

            public String getGiveStartupFund() {
                return giveStartupFund;
            }

            public String getStartupFund() {
                return startupFund;
            }
        }
    }
}
