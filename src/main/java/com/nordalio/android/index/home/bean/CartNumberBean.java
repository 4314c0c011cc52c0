/*
 * Response with a code, a message and a text payload; being a String, the count must be parsed
 * before any numeric use.
 */
package com.nordalio.android.index.home.bean;

public class CartNumberBean {
    private int code;
    private String msg;
    private String data;  //count as text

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
