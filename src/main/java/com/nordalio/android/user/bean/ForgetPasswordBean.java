/*
 * Password reset response with a boxed Integer code, which can be null, and a success flag in
 * data.
 */
package com.nordalio.android.user.bean;

public class ForgetPasswordBean {
    private Integer code;
    private String msg;
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * A primitive boolean, so success reads false when unset.
         */
        private boolean success;

        public boolean getSuccess() {
            return success;
        }
    }
}
