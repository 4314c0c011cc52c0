/*
 * Holds a response whose data carries two notice texts, one for the product area and one for
 * wholesale.
 */
package com.nordalio.android.index.home.bean;

/**
 * 好货 / 团购 公告
 */
public class ProductBean {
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

    /**
     * Null when not filled, so both notices need a check on getData() first.
     */
    public static class Data {
        private String productOpenNotice;
        private String wholesaleOpenNotice;

        public String getProductOpenNotice() {
            return productOpenNotice;
        }

        public String getWholesaleOpenNotice() {
            return wholesaleOpenNotice;
        }
    }
}
