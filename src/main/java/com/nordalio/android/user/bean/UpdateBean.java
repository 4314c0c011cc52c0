/*
 * Carries a status code, a message and data.url, all read-only; data and url stay null when the
 * response leaves them out.
 */
package com.nordalio.android.user.bean;

/**
 * 版本信息
 */
public class UpdateBean {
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
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
