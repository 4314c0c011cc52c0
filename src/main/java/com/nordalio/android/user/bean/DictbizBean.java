/*
 * Holds the code and msg of a dictionary response.
 */
package com.nordalio.android.user.bean;

public class DictbizBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
