/*
 * Holds the code and msg returned when an address is deleted.
 */
package com.nordalio.android.user.bean;

public class AddressDeleteBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
