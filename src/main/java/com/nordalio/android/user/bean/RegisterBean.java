/*
 * Registration response with a boxed Integer code that can be null.
 */
package com.nordalio.android.user.bean;

public class RegisterBean {
    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
