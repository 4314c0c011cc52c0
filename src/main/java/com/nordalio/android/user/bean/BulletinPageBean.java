/*
 * Response shape for the bulletin list: code and msg, plus DataBean with records. Each record
 * gives a string id, title, brief and image.
 */
package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 公告列表
 */
public class BulletinPageBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            /**
             * This id is a string, so it can be passed as text when asking for one bulletin.
             */
            private String id;
            private String title;
            private String brief;
            private String img;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getBrief() {
                return brief;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
