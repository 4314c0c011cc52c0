/*
 * Response shape for startup fund orders: code and msg, plus DataBean with records. Each record
 * gives a goods name, quantity, market price as text, startupStatus and creation time.
 */
package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 启动资金订单
 */
public class StartBusinessPagedBean {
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
            /**
             * goodsNum is an int, but marketPrice is text, so an order total needs marketPrice
             * parsed before multiplying.
             */
            private int goodsNum;
            private String marketPrice;
            /**
             * The same name as OrderInfoBean.Records.startupStatus; both are plain ints.
             */
            private int startupStatus;
            private String createTime;

            public String getGoodsName() {
                return goodsName;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public int getStartupStatus() {
                return startupStatus;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
