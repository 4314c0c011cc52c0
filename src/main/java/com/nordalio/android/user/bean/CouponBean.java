/*
 * Response shape for the coupon list: code and msg, plus DataBean with records. Each coupon gives
 * a name, a brief, the money value as text, begin and end times as text, and an int status.
 */
package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponBean {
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
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String name;
            private String brief;
            /**
             * Money and both times are plain strings; comparing values or checking expiry needs
             * parsing first.
             */
            private String money;
            private String beginTime;
            private String endTime;
            private int status;

            public String getName() {
                return name;
            }

            public String getBrief() {
                return brief;
            }

            public String getMoney() {
                return money;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
