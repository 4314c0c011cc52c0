/*
 * Response shape for an order list: code and msg, plus Data holding the order records. Each record
 * carries an order number, a price as text, several int flags, and a list of goods wrappers. Each
 * wrapper holds one OrderDetail. Records, OrderDetailList and OrderDetail implement Serializable,
 * so a record with its goods can be written whole through Java serialization. The outer bean and
 * Data do not implement it.
 */
package com.nordalio.android.pay.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */
public class OrderInfoBean {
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
     * Holds only the records list; unlike BrowseRecordBean.Data there are no total or size counts
     * beside it.
     */
    public static class Data {
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        /**
         * Java serialization writes orderDetailList with its elements, so each nested type must
         * stay Serializable or writing a record throws NotSerializableException.
         */
        public static class Records implements Serializable {
            private String orderNo;
            /**
             * Kept as a string, as goodsPrice is, so any arithmetic on it needs parsing first.
             */
            private String orderPrice;
            private int orderType;
            private int orderForm;
            private int orderStatus;
            private int payType;
            private int logisticsType;
            private int startupStatus;
            private int isActivate;
            private List<OrderDetailList> orderDetailList;

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public int getOrderType() {
                return orderType;
            }

            public int getOrderForm() {
                return orderForm;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            /**
             * orderStatus and isActivate are the only fields with setters, so a held record can
             * change its state in place without a new response.
             */
            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getPayType() {
                return payType;
            }

            public int getLogisticsType() {
                return logisticsType;
            }

            public int getStartupStatus() {
                return startupStatus;
            }

            public int getIsActivate() {
                return isActivate;
            }

            public void setIsActivate(int isActivate) {
                this.isActivate = isActivate;
            }

            public List<OrderDetailList> getOrderDetailList() {
                return orderDetailList;
            }

            /**
             * Wraps exactly one OrderDetail per list entry rather than listing details directly.
             */
            public static class OrderDetailList implements Serializable {
                private OrderDetail orderDetail;

                public OrderDetail getOrderDetail() {
                    return orderDetail;
                }

                /**
                 * id is a string and goodsNum an int; goodsPrice stays text, so a line total needs
                 * parsing before multiplying by goodsNum.
                 */
                public static class OrderDetail implements Serializable {
                    private String id;
                    private String goodsName;
                    private String goodsImg;
                    private String goodsSpec;
                    private String goodsPrice;
                    private int goodsType;
                    private int goodsNum;

                    public String getId() {
                        return id;
                    }

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public String getGoodsImg() {
                        return goodsImg;
                    }

                    public String getGoodsSpec() {
                        return goodsSpec;
                    }

                    public String getGoodsPrice() {
                        return goodsPrice;
                    }

                    public int getGoodsType() {
                        return goodsType;
                    }

                    public int getGoodsNum() {
                        return goodsNum;
                    }
                }
            }
        }
    }
}
