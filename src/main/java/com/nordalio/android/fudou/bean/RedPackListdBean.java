/*
 * One page of the bag list: a code, a message and a record list. FudouActivity appends each page's
 * records to its rows.
 */
package com.nordalio.android.fudou.bean;

import java.util.List;

/**
 * 红包列表
 */
public class RedPackListdBean {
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
        /**
         * FudouActivity treats an empty list as nothing more to show.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * FudouActivity sends id in the status request and passes title1 and title2 to the open
         * screen.
         */
        public static class RecordsBean {
            private String id;
            private String title1;
            private String title2;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getTitle1() {
                return title1;
            }

            public String getTitle2() {
                return title2;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
