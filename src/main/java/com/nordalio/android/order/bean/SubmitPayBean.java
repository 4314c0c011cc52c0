/*
 * Holds an order-submission response whose data carries the new orderNo.
 */
package com.nordalio.android.order.bean;

/**
 * 订单提交
 */
public class SubmitPayBean {
    /**
     * Boxed, unlike the other beans' int codes, so it can be null and unboxing it can throw.
     */
    private Integer code;
    private String msg;
    private Data data;

    public Integer getCode() {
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

        public String getOrderNo() {
            return orderNo;
        }
    }
}
