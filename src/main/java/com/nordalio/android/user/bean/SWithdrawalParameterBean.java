/*
 * Response shape for withdrawal settings: code, msg, a success flag and Data. Data holds the
 * minimum amount, the rate and the startup fund income.
 */
package com.nordalio.android.user.bean;

/**
 * 提现参数
 */
public class SWithdrawalParameterBean {
    private int code;
    private String msg;
    /**
     * A separate flag from code; both come with the response and nothing here checks that they
     * agree.
     */
    private boolean success;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * All three values are strings, so parse them before comparing or calculating.
         */
        private String minimum;
        private String rate;
        private String startupFundIncome;

        public String getMinimum() {
            return minimum;
        }

        public String getRate() {
            return rate;
        }

        public String getStartupFundIncome() {
            return startupFundIncome;
        }
    }
}
