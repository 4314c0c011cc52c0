/*
 * Response shape for the region tree: a list of provinces, each with cities, each with districts.
 * Every level has a string id and a title. The upper two levels also carry hasChildren and a
 * children list. ChildrenBean has neither, so the tree ends after three levels.
 */
package com.nordalio.android.user.bean;

import java.util.List;

/**
 * 地区树: 省 / 市 / 区
 */
public class AddressTreeBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * hasChildren is a separate flag and is not derived from children, so it may disagree with
         * whether the list is null or empty.
         */
        private boolean hasChildren;
        private List<ChildrenBeanX> children;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHasChildren() {
            return hasChildren;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        /**
         * Second level, for cities; same shape as DataBean but its children are ChildrenBean.
         */
        public static class ChildrenBeanX {
            private String id;
            private String title;
            private boolean hasChildren;
            private List<ChildrenBean> children;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isHasChildren() {
                return hasChildren;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * Leaf level, for districts: only id and title.
             */
            public static class ChildrenBean {
                private String id;
                private String title;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
