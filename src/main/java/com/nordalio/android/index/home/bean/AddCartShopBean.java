/*
 * Response with a numeric code, a message and a boolean success flag, read through getters only.
 */
package com.nordalio.android.index.home.bean;

public class AddCartShopBean {
    private int code;
    private String msg;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean getSuccess() {
        return success;
    }
}
