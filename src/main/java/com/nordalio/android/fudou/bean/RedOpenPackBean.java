/*
 * Reply with a code, a message and a nested payload holding its own result code and one detail
 * record; every class exposes getters only.
 */
package com.nordalio.android.fudou.bean;

/**
 * 打开红包
 */
public class RedOpenPackBean {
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
     * The payload's code is a separate value from the outer response code.
     */
    public static class Data {
        private int code;  //1 = received
        private RedPackDetail redPackDetail;

        public int getCode() {
            return code;
        }

        public RedPackDetail getRedPackDetail() {
            return redPackDetail;
        }

        /**
         * One record with the same nine fields as RedPackStatusdBean's detail entries; amounts and
         * times stay text as received, and sourceType is the only number.
         */
        public static class RedPackDetail {
            private String id;
            private String redPackId;
            private String userId;
            /**
             * Amount kept as a String, so arithmetic needs parsing first, e.g. new
             * BigDecimal(money).
             */
            private String money;
            private String content;
            private String sourceId;
            private int sourceType;
            private String createTime;
            private String receiveTime;

            public String getId() {
                return id;
            }

            public String getRedPackId() {
                return redPackId;
            }

            public String getUserId() {
                return userId;
            }

            public String getMoney() {
                return money;
            }

            public String getContent() {
                return content;
            }

            public String getSourceId() {
                return sourceId;
            }

            public int getSourceType() {
                return sourceType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getReceiveTime() {
                return receiveTime;
            }
        }
    }
}
