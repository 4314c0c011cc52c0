/*
 * Holds a category-list response: code, msg and a list of entries, each with an id, a categoryName
 * and an icon. Nothing here assigns the fields, so they stay at their defaults unless something
 * fills them by reflection, as a JSON mapper does.
 */
package com.nordalio.android.index.home.bean;

import java.util.List;

/**
 * 商品分类列表
 */
public class HomePicBean {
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
        private String icon;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getIcon() {
            return icon;
        }
    }
}
