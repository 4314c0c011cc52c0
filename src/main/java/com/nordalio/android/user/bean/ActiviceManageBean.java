/*
 * Response shape for the activation order list: code and msg, plus Data with a records list. Each
 * record holds names, a creation time as text and an int goodsForm. ActiviceManageActivity appends
 * these records page by page.
 */
package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 激活订单列表
 */
public class ActiviceManageBean {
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
        /**
         * A null records list would make ActiviceManageActivity's size() check throw.
         */
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public static class Records {
            private String realName;
            private String nickName;
            private String createTime;
            private int goodsForm;

            public String getRealName() {
                return realName;
            }

            public String getNickName() {
                return nickName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getGoodsForm() {
                return goodsForm;
            }
        }
    }
}
