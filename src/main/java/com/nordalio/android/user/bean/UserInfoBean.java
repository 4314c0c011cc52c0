/*
 * Holds a user's profile together with a status code, a message and a success flag. DataBean
 * groups identity, balances, real-name and payout account details. Every field is read-only, so
 * values are filled only by reflective parsing. Any field the response omits stays null, or 0 for
 * the int fields.
 */
package com.nordalio.android.user.bean;

/**
 * 用户信息
 */
public class UserInfoBean {
    private int code;
    private String msg;
    /**
     * Reported separately from code; the class does not tie the two together, so callers choose
     * which one to test.
     */
    private boolean success;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String account;
        private String nickName;
        private String avatar;
        /**
         * Plain text; Utils.isMobileNO can check that it is 11 digits starting with 1.
         */
        private String mobile;
        /**
         * When missing from the response, level and credit read as 0, which cannot be told apart
         * from a real 0.
         */
        private int level;
        private String createTime;
        private int credit;
        /**
         * Balances from here to startupFundIncome are strings, so they can go exactly into the
         * BigDecimal helpers, such as Utils.formatZeroNumber, which shows null or empty as 0, or
         * MoneyUtils.Algorithm.add, which needs number text.
         */
        private String totalCoupon;
        private String redCodeCoupon;
        private String beans;
        private String businessBeans;
        private String integral;
        private String money;
        private String myStartupFund;
        private String startupFundIncome;
        private String realName;
        /**
         * Utils.isLegalId accepts 15 digits, or 17 digits plus a matching check character.
         */
        private String idCard;
        private String idCardFront;
        private String idCardBack;
        private String alipay;
        private String bank;
        private String bankNumber;
        private String bankAddr;
        private String bankAddrDetail;

        public String getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public int getLevel() {
            return level;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCredit() {
            return credit;
        }

        public String getTotalCoupon() {
            return totalCoupon;
        }

        public String getRedCodeCoupon() {
            return redCodeCoupon;
        }

        public String getBeans() {
            return beans;
        }

        public String getBusinessBeans() {
            return businessBeans;
        }

        public String getIntegral() {
            return integral;
        }

        public String getMoney() {
            return money;
        }

        public String getMyStartupFund() {
            return myStartupFund;
        }

        public String getStartupFundIncome() {
            return startupFundIncome;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public String getAlipay() {
            return alipay;
        }

        public String getBank() {
            return bank;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public String getBankAddr() {
            return bankAddr;
        }

        public String getBankAddrDetail() {
            return bankAddrDetail;
        }
    }
}
