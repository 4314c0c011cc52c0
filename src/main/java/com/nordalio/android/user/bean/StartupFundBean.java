/*
 * Response shape for startup fund details: code and msg, plus DataBean with records. Each record
 * gives the goods name, direction, the fund value and a creation time.
 */
package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 创业值明细
 */
public class StartupFundBean {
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
            private String goodsName;
            private int productType;  //1 = in, 2 = out
            /**
             * Text, so any sum over records needs parsing.
             */
            private String myStartupFund;
            /**
             * Kept as a string, so ordering by date needs parsing.
             */
            private String createTime;

            public String getGoodsName() {
                return goodsName;
            }

            public int getProductType() {
                return productType;
            }

            public String getMyStartupFund() {
                return myStartupFund;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
