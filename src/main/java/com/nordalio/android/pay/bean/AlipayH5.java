package com.nordalio.android.pay.bean;

/**
 * Alipay H5 payment, parsed from PayOrderBean.Data.data: expend.pay_info is the page to open.
 */
public class AlipayH5 {
    private Expend expend;

    public Expend getExpend() {
        return expend;
    }

    public void setExpend(Expend expend) {
        this.expend = expend;
    }

    public static class Expend {
        private String pay_info;

        public String getPay_info() {
            return pay_info;
        }

        public void setPay_info(String pay_info) {
            this.pay_info = pay_info;
        }
    }
}
