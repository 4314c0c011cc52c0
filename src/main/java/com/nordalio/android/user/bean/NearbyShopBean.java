/*
 * Response shape for nearby sellers: code and msg, plus Data with records. Each seller gives an
 * id, name, brief, logo, image list, facade image, type, address, distance and star rating.
 */
package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 附近商家
 */
public class NearbyShopBean {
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

    public static class Data {
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public static class Records {
            private String id;
            private String sellerName;
            private String sellerBrief;
            private String sellerLogo;
            /**
             * One string holding several images; a caller must split it to get each one.
             */
            private String sellerImg;  //comma separated urls
            private String facadeImg;
            private int sellerType;
            private String address;
            /**
             * Distance is text, so sorting by it numerically needs parsing first.
             */
            private String distance;
            /**
             * An int with no range check here.
             */
            private int star;

            public String getId() {
                return id;
            }

            public String getSellerName() {
                return sellerName;
            }

            public String getSellerBrief() {
                return sellerBrief;
            }

            public String getSellerLogo() {
                return sellerLogo;
            }

            public String getSellerImg() {
                return sellerImg;
            }

            public String getFacadeImg() {
                return facadeImg;
            }

            public int getSellerType() {
                return sellerType;
            }

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }

            public int getStar() {
                return star;
            }
        }
    }
}
