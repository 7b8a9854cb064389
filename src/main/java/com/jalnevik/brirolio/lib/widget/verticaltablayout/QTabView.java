package com.jalnevik.brirolio.lib.widget.verticaltablayout;

import android.content.Context;
import android.widget.TextView;

/**
 * One tab of the vertical tab layout; its look comes from a {@link TabItem} (title, text colours
 * and background colours for the selected and normal states).
 */
public class QTabView extends TextView {

    public QTabView(Context context) {
        super(context);
    }

    /** A tab's badge data; tabs without one get null. */
    public static class TabBadge {
    }

    /** A tab's title and colours, selected first then normal. */
    public static class TabItem {
        public final String title;
        public final int selectedTextColor;
        public final int normalTextColor;
        public final int selectedBackgroundColor;
        public final int normalBackgroundColor;

        private TabItem(TabItemBuilder builder) {
            title = builder.title;
            selectedTextColor = builder.selectedTextColor;
            normalTextColor = builder.normalTextColor;
            selectedBackgroundColor = builder.selectedBackgroundColor;
            normalBackgroundColor = builder.normalBackgroundColor;
        }

        public static class TabItemBuilder {
            private String title;
            private int selectedTextColor;
            private int normalTextColor;
            private int selectedBackgroundColor;
            private int normalBackgroundColor;

            /** The context is taken for the library's builder shape; colours come in resolved. */
            public TabItemBuilder(Context context) {
            }

            public TabItemBuilder setTitle(String title) {
                this.title = title;
                return this;
            }

            public TabItemBuilder setTextColors(int selected, int normal) {
                selectedTextColor = selected;
                normalTextColor = normal;
                return this;
            }

            public TabItemBuilder setBackgroundColors(int selected, int normal) {
                selectedBackgroundColor = selected;
                normalBackgroundColor = normal;
                return this;
            }

            public TabItem build() {
                return new TabItem(this);
            }
        }
    }
}
