package com.nordalio.android.classifytree.bean;

import java.util.List;

/**
 * 分类树
 */
public class ClassisyTreeBean {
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
        private String id;
        private String title;
        private String img;
        private boolean hasChildren;
        private List<ChildrenX> children;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public boolean getHasChildren() {
            return hasChildren;
        }

        public List<ChildrenX> getChildren() {
            return children;
        }

        public static class ChildrenX {
            private String id;
            private String title;
            private List<Children> children;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public List<Children> getChildren() {
                return children;
            }

            public static class Children {
                private String id;
                private String title;
                private String content;  //image url

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
