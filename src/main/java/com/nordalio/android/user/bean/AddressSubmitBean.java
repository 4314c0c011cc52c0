/*
 * Holds the code and msg returned when an address is submitted.
 */
package com.nordalio.android.user.bean;

public class AddressSubmitBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
