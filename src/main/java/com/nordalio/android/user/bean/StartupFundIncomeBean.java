/*
 * Holds a list of income records behind a status code and message; each record gives a goods name,
 * an order price and a creation time as text. There are no setters, so values arrive only by
 * reflective parsing.
 */
package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 今日收益
 */
public class StartupFundIncomeBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null when the response has no records, so check it before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String goodsName;
            private String orderPrice;
            private String createTime;

            public String getGoodsName() {
                return goodsName;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
