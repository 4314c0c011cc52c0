// Stand-in for VerticalTabLayout (not served here): only the members this app calls.
package q.rorbin.verticaltablayout.widget;

import android.graphics.Color;

/**
 * The descriptions a TabAdapter gives for a tab of a VerticalTabLayout.
 */
public interface ITabView {

    /**
     * Title text, its colour when selected and not, and its size in sp.
     */
    class TabTitle {
        private final String content;
        private final int colorSelected;
        private final int colorNormal;
        private final int textSize;

        private TabTitle(Builder builder) {
            this.content = builder.content;
            this.colorSelected = builder.colorSelected;
            this.colorNormal = builder.colorNormal;
            this.textSize = builder.textSize;
        }

        public String getContent() {
            return content;
        }

        public int getColorSelected() {
            return colorSelected;
        }

        public int getColorNormal() {
            return colorNormal;
        }

        public int getTextSize() {
            return textSize;
        }

        public static class Builder {
            private String content = "";
            private int colorSelected = 0xFFFF4081;
            private int colorNormal = Color.GRAY;
            private int textSize = 16;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public Builder setTextSize(int sizeSp) {
                this.textSize = sizeSp;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    /**
     * Badge shown on a tab; the adapter here returns none.
     */
    class TabBadge {
    }

    /**
     * Icon shown on a tab; the adapter here returns none.
     */
    class TabIcon {
    }
}
