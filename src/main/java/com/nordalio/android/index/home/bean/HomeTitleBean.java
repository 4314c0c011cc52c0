/*
 * Holds a title-bar category response: code, msg and a list of id and categoryName pairs. It has
 * getters only, so a reflection-based filler such as a JSON mapper sets the values.
 */
package com.nordalio.android.index.home.bean;

import java.util.List;

/**
 * 首页标题栏分类
 */
public class HomeTitleBean {
    private int code;
    private String msg;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String categoryName;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
