/*
 * Holds a paged goods response used by several lists. Each record carries the shared id, name,
 * image, price, stock and sales fields, plus goodsForm, isPorW and reward amounts. The codes noted
 * beside goodsType, goodsForm and isPorW are the only meanings recorded for those ints.
 */
package com.nordalio.android.index.home.bean;

import java.util.List;

/**
 * 商品分页 (search, product, wholesale, red goods)
 */
public class SearchBean {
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
         * Null unless filled, so callers iterating records must check both data and this list.
         */
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public static class Records {
            private String id;
            private String categoryId;
            private String goodsName;
            private String goodsImg;
            private String goodsPrice;
            private int goodsType;  //6 = 红包
            private int goodsForm;  //5 = 产品区
            private int isPorW;  //1 = 批发区
            /**
             * A primitive, so a missing stock count reads as 0.
             */
            private int goodsStocksTotal;
            private int salesVolume;
            private String unit;
            /**
             * Boxed, so an absent value stays null, while giveBeans beside it reads 0 when absent;
             * unboxing a null here throws NullPointerException.
             */
            private Integer giveHmbc;
            private int giveBeans;
            /**
             * Both funds are strings and may be null; parse them before comparing them as numbers.
             */
            private String giveStartupFund;
            private String startupFund;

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

            public int getGoodsForm() {
                return goodsForm;
            }

            public int getIsPorW() {
                return isPorW;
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
