/*
 * Holds parsed logistics tracking: one Result with the tracking number, carrier name, logo,
 * delivery status and a list of time and status steps. Unlike the response beans, every field has
 * a setter, so a Result can be filled or changed in code.
 */
package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 物流信息, parsed from LogisticsBean.data
 */
public class LogisticsData {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Every field is set independently; nothing checks deliverystatus against the steps in list.
     */
    public static class Result {
        private String number;
        private String expName;
        private String logo;
        private int deliverystatus;  //0-6
        /**
         * Each Order is one tracking step; the list keeps whatever order it is given, with no
         * sorting here.
         */
        private List<Order> list;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getExpName() {
            return expName;
        }

        public void setExpName(String expName) {
            this.expName = expName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getDeliverystatus() {
            return deliverystatus;
        }

        public void setDeliverystatus(int deliverystatus) {
            this.deliverystatus = deliverystatus;
        }

        public List<Order> getList() {
            return list;
        }

        public void setList(List<Order> list) {
            this.list = list;
        }

        /**
         * time and status are both plain strings.
         */
        public static class Order {
            private String time;
            private String status;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
