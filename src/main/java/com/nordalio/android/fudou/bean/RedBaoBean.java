/*
 * Response with a numeric code, a message and a text payload, read through getters only.
 */
package com.nordalio.android.fudou.bean;

/**
 * 红包开关: data is 1 or 2 as text
 */
public class RedBaoBean {
    private int code;
    private String msg;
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
