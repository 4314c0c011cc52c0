/*
 * One page of goods comments: a code, a message and a payload with a size value and the records.
 */
package com.nordalio.android.index.home.bean;

import java.util.List;

/**
 * 商品评论分页
 */
public class CommentBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int size;
        private List<Records> records;

        public int getSize() {
            return size;
        }

        public List<Records> getRecords() {
            return records;
        }

        /**
         * Each record has an author nickname, avatar, text and a single img string holding all of
         * its pictures. DetailInfoBean's comment entries have the same fields plus goodsId.
         */
        public static class Records {
            private String nickName;
            private String avatar;
            private String content;
            private String img;  //comma separated urls

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
