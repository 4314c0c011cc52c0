/*
 * Holds a response listing which payment methods the app may offer, as the aliPay and wxPay ints
 * under data.app.
 */
package com.nordalio.android.order.bean;

/**
 * 支付方式
 */
public class PayTypeBean {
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
         * Null unless filled, as is data itself, so reading a flag needs two checks.
         */
        private App app;

        public App getApp() {
            return app;
        }

        public static class App {
            private int aliPay;
            private int wxPay;

            public int getAliPay() {
                return aliPay;
            }

            public int getWxPay() {
                return wxPay;
            }
        }
    }
}
