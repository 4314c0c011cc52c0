package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalRecordBean {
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
            private String withdrawalMoney;
            private String createTime;

            public String getWithdrawalMoney() {
                return withdrawalMoney;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
