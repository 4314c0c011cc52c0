package com.nordalio.android.user.customerservice.bean;

import java.util.List;

/**
 * 客服信息 (dict-biz list)
 */
public class CustomServiceBean {
    private int code;
    private String msg;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String dictKey;
        private String dictValue;
        private String remark;

        public String getDictKey() {
            return dictKey;
        }

        public String getDictValue() {
            return dictValue;
        }

        public String getRemark() {
            return remark;
        }
    }
}
