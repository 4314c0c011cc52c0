package com.nordalio.android.user.bean;

/**
 * 物流查询: data is the logistics json as text (see LogisticsData)
 */
public class LogisticsBean {
    private int code;
    private String msg;
    private String data;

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
