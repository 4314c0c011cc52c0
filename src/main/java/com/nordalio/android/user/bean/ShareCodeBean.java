/*
 * Share response: code and msg, with the link as plain text in data.
 */
package com.nordalio.android.user.bean;

/**
 * 分享: data is the share link
 */
public class ShareCodeBean {
    private int code;
    private String msg;
    /**
     * A bare string, not a wrapper object like PutFileBean.Data.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
