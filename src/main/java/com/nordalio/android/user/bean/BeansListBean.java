/*
 * Response shape for a ledger of amount records: code and msg, plus DataBean with a records list.
 * Each record gives the amount and the balance after it as text, an amountType, the direction in
 * type, a remark and a creation time.
 */
package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 红豆 / 话费 / 兑换明细
 */
public class BeansListBean {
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
            private String amount;
            /**
             * Text like amount, so comparing or summing either needs parsing first.
             */
            private String amountLast;
            /**
             * A separate int from type, which carries the direction.
             */
            private int amountType;
            private int type;  //1 = in, 2 = out
            private String remark;
            private String createTime;

            public String getAmount() {
                return amount;
            }

            public String getAmountLast() {
                return amountLast;
            }

            public int getAmountType() {
                return amountType;
            }

            public int getType() {
                return type;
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
