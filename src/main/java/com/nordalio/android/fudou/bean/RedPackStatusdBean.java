/*
 * Status reply for one bag: an outer code and message around a payload with a count and a list of
 * detail records.
 */
package com.nordalio.android.fudou.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 红包状态
 */
public class RedPackStatusdBean {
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

    /**
     * Data is Serializable so FudouActivity can pass it whole as an Intent extra; the outer class
     * is not, and only the payload is passed.
     */
    public static class Data implements Serializable {
        /**
         * Passed to the open screen as EXTRA_NUMBER.
         */
        private int surplusNumber;
        /**
         * The element class must be Serializable too, or serializing Data fails with
         * NotSerializableException.
         */
        private List<RedPackDetailList> redPackDetailList;

        public int getSurplusNumber() {
            return surplusNumber;
        }

        public List<RedPackDetailList> getRedPackDetailList() {
            return redPackDetailList;
        }

        public static class RedPackDetailList implements Serializable {
            private String content;
            private String createTime;
            private String id;
            private String money;
            private String receiveTime;
            private String redPackId;
            private String sourceId;
            private int sourceType;
            private String userId;

            /**
             * Sets all nine fields, though only money, receiveTime and userId have getters.
             */
            public RedPackDetailList(String content, String createTime, String id, String money, String receiveTime, String redPackId, String sourceId, int sourceType, String userId) {
                this.content = content;
                this.createTime = createTime;
                this.id = id;
                this.money = money;
                this.receiveTime = receiveTime;
                this.redPackId = redPackId;
                this.sourceId = sourceId;
                this.sourceType = sourceType;
                this.userId = userId;
            }

            public String getMoney() {
                return money;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public String getUserId() {
                return userId;
            }
        }
    }
}
