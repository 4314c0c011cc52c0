/*
 * Carries only a response code and msg, with no data payload.
 */
package com.nordalio.android.index.home.bean;

public class IndexAdBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
