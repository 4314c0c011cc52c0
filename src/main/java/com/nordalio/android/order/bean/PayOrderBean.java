package com.nordalio.android.order.bean;

/**
 * 支付下单
 */
public class PayOrderBean {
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
        private int payType;  //1 alipay, 2 wechat, 0 beans/points
        private String data;  //alipay order string, or json of AlipayH5 for the h5 flow

        public int getPayType() {
            return payType;
        }

        public String getData() {
            return data;
        }
    }
}
