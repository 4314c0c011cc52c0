/*
 * Holds the code and msg of an order response; nothing sets them.
 */
package com.nordalio.android.pay.bean;

public class OrderReceicedBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
