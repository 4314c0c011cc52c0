/*
 * Response shape for the delivery address list. data is a plain list of addresses with no paging
 * wrapper. Each address pairs an id with a name for province, city and district, then gives the
 * street address and an isDefault flag.
 */
package com.nordalio.android.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListBean {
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

    /**
     * Serializable, so one address can be written whole through Java serialization; the outer
     * response is not.
     */
    public static class Data implements Serializable {
        /**
         * A boxed Integer, unlike the int fields, so an address without an id reads as null here
         * instead of 0.
         */
        private Integer id;
        private String userId;
        private String consignee;
        private String mobile;
        /**
         * Ids and names travel as separate strings; nothing here keeps a provinceId matched to its
         * province name.
         */
        private String provinceId;
        private String province;
        private String cityId;
        private String city;
        private String districtId;
        private String district;
        private String address;
        private int isDefault;  //1 = default

        public Integer getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvince() {
            return province;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCity() {
            return city;
        }

        public String getDistrictId() {
            return districtId;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
