/*
 * Upload response: code, msg, and the link of the stored file in data.
 */
package com.nordalio.android.user.bean;

/**
 * 文件上传
 */
public class PutFileBean {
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
        private String link;

        public String getLink() {
            return link;
        }
    }
}
