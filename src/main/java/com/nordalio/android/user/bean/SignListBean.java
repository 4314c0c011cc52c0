/*
 * Response shape for the sign-in history: code and msg, plus DataBean with records. Each record
 * gives the amount as text, a remark and a creation time.
 */
package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 签到列表
 */
public class SignListBean {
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
             * Text, so totals need parsing.
             */
            private String amount;
            private String remark;
            private String createTime;

            public String getAmount() {
                return amount;
            }

            public String getRemark() {
                return remark;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
