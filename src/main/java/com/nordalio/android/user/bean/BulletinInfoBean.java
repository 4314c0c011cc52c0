/*
 * Response shape for one bulletin: code, msg, and a title with its content.
 */
package com.nordalio.android.user.bean;

/**
 * 公告详情
 */
public class BulletinInfoBean {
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
     * Both fields are strings with only getters.
     */
    public static class Data {
        private String title;
        private String content;  //html

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
