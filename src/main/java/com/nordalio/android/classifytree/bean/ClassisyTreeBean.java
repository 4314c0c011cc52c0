/*
 * Three-level category tree read from JSON. Top-level Data entries hold a title, a hasChildren
 * flag and ChildrenX groups. Each group holds Children leaves with an id, a title and an image url
 * in content. All levels are read-only through getters.
 */
package com.nordalio.android.classifytree.bean;

import java.util.List;

/**
 * 分类树
 */
public class ClassisyTreeBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String title;
        /**
         * The flag and the children list are separate fields, and nothing here checks one against
         * the other. A list missing from the reply stays null whatever the flag says.
         */
        private boolean hasChildren;
        private List<ChildrenX> children;

        public String getTitle() {
            return title;
        }

        public boolean getHasChildren() {
            return hasChildren;
        }

        public List<ChildrenX> getChildren() {
            return children;
        }

        public static class ChildrenX {
            private String title;
            private List<Children> children;

            public String getTitle() {
                return title;
            }

            public List<Children> getChildren() {
                return children;
            }

            public static class Children {
                /**
                 * Only the leaf level carries an id; the two upper levels are identified by title
                 * alone.
                 */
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
