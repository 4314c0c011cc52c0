/*
 * Goods detail reply: a code, a message and one large payload describing a single item, its
 * seller, specs, SKUs, gifts and a few comments. Every class exposes getters only. Prices and
 * amounts stay text as received, and flags and counts are ints. Several image URLs arrive packed
 * into one string.
 */
package com.nordalio.android.index.home.bean;

import java.util.List;

/**
 * 商品详情
 */
public class DetailInfoBean {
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
     * Int fields that are never set stay 0, so a 0 flag cannot be told apart from a missing one.
     */
    public static class Data {
        private String id;
        private String goodsName;
        private String goodsBrief;
        private String goodsImg;
        /**
         * goodsImg is a separate single image, while this one string holds all the pictures and
         * must be split on commas to get each URL.
         */
        private String goodsImgList;  //comma separated urls
        private String goodsDetail;  //html
        /**
         * Prices are text, so parse them, e.g. with new BigDecimal(goodsPrice), before comparing
         * or adding: compared as text, "10.00" sorts before "9.00".
         */
        private String goodsPrice;
        private String marketPrice;
        private int goodsType;
        private int goodsForm;
        private int isPorW;
        private int isServiceCenter;
        private int isLimitTime;
        /**
         * The limit window bounds are text, not parsed dates.
         */
        private String limitTimeBegin;
        private String limitTimeEnd;
        /**
         * Total stock of the whole item; each SKU also carries its own goodsStock.
         */
        private int goodsStocksTotal;
        private String unit;
        private int giveBeans;
        private int giveHmbc;
        private String giveStartupFund;
        private String startupFund;
        /**
         * giftIds is one string, while the gift details come separately in goodsGiftList.
         */
        private String giftIds;
        /**
         * Kept apart from goodsCommentList; nothing here ties this count to that list's size.
         */
        private int goodsCommentCount;
        private String sellerName;
        private String sellerLogo;
        /**
         * Spec keys, each with its own list of values.
         */
        private List<GoodsSpecKeyList> goodsSpecKeyList;
        private List<GoodsSkuList> goodsSkuList;
        private List<GoodsGiftList> goodsGiftList;
        private List<GoodsCommentList> goodsCommentList;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsBrief() {
            return goodsBrief;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsImgList() {
            return goodsImgList;
        }

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getGoodsForm() {
            return goodsForm;
        }

        public int getIsPorW() {
            return isPorW;
        }

        public int getIsServiceCenter() {
            return isServiceCenter;
        }

        public int getIsLimitTime() {
            return isLimitTime;
        }

        public String getLimitTimeBegin() {
            return limitTimeBegin;
        }

        public String getLimitTimeEnd() {
            return limitTimeEnd;
        }

        public int getGoodsStocksTotal() {
            return goodsStocksTotal;
        }

        public String getUnit() {
            return unit;
        }

        public int getGiveBeans() {
            return giveBeans;
        }

        public int getGiveHmbc() {
            return giveHmbc;
        }

        public String getGiveStartupFund() {
            return giveStartupFund;
        }

        public String getStartupFund() {
            return startupFund;
        }

        public String getGiftIds() {
            return giftIds;
        }

        public int getGoodsCommentCount() {
            return goodsCommentCount;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerLogo() {
            return sellerLogo;
        }

        public List<GoodsSpecKeyList> getGoodsSpecKeyList() {
            return goodsSpecKeyList;
        }

        public List<GoodsSkuList> getGoodsSkuList() {
            return goodsSkuList;
        }

        public List<GoodsGiftList> getGoodsGiftList() {
            return goodsGiftList;
        }

        public List<GoodsCommentList> getGoodsCommentList() {
            return goodsCommentList;
        }

        /**
         * One spec key and its values; each value entry repeats the key, so a value can be used
         * without its parent.
         */
        public static class GoodsSpecKeyList {
            private String specKey;
            private List<GoodsSpecList> goodsSpecList;

            public String getSpecKey() {
                return specKey;
            }

            public List<GoodsSpecList> getGoodsSpecList() {
                return goodsSpecList;
            }

            public static class GoodsSpecList {
                private String specKey;
                private String specValue;

                public String getSpecKey() {
                    return specKey;
                }

                public String getSpecValue() {
                    return specValue;
                }
            }
        }

        /**
         * One purchasable variant with its own price, image and stock.
         */
        public static class GoodsSkuList {
            private String id;
            /**
             * spec is JSON text, not a map, so it has to be parsed before it can be matched
             * against chosen spec values.
             */
            private String spec;  //e.g. {"颜色":"红"}
            private String img;
            private String goodsPrice;
            private int goodsStock;

            public String getId() {
                return id;
            }

            public String getSpec() {
                return spec;
            }

            public String getImg() {
                return img;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public int getGoodsStock() {
                return goodsStock;
            }
        }

        /**
         * A gift shown with the item; its price is text like the goods prices.
         */
        public static class GoodsGiftList {
            private String giftName;
            private String giftImg;
            private String giftPrice;

            public String getGiftName() {
                return giftName;
            }

            public String getGiftImg() {
                return giftImg;
            }

            public String getGiftPrice() {
                return giftPrice;
            }
        }

        /**
         * Same fields as CommentBean's records, plus goodsId.
         */
        public static class GoodsCommentList {
            private String goodsId;
            private String nickName;
            private String avatar;
            private String content;
            private String img;

            public String getGoodsId() {
                return goodsId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
