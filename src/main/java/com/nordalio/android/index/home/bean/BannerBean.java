/*
 * Response with only a list of entries, each a name and an image string; unlike most replies here
 * it has no code or message.
 */
package com.nordalio.android.index.home.bean;

import java.util.List;

/**
 * 轮播图
 */
public class BannerBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
