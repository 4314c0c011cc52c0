/*
 * Reply to a cart change: only the server's status code and message.
 */
package com.nordalio.android.cart.bean;

public class CartUpdateBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
