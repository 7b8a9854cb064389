/*
 * Builds one tab view from a TabItem: a centred title, a text colour list and a background list
 * that both switch on the selected state. The tab never changes its own selection; the container
 * calls setSelected, and the state lists redraw the colours. TabItem is immutable and can only be
 * created by TabItemBuilder.build, which copies the builder's current values.
 */
package com.jalnevik.brirolio.lib.widget.verticaltablayout;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.content.res.ColorStateList;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tab of VerticalTabLayout: its title, with one text and background colour when selected and
 * another when not.
 */
public class QTabView extends AppCompatTextView {

    public QTabView(Context context, TabItem item) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(item.title);
        // A state list uses its first matching entry, so selected must come first and the empty
        // set, which matches everything, last. In the other order the normal colour would always
        // win.
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{item.selectedTextColor, item.normalTextColor}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(item.selectedBackgroundColor));
        // Same order rule as the text colours: the empty-state entry is the fallback and must be
        // added last.
        background.addState(new int[]{}, new ColorDrawable(item.normalBackgroundColor));
        setBackground(background);
    }

    /** The icon of a tab. */
    public static class TabBadge {
    }

    /** The title of a tab and its colours. */
    public static class TabItem {
        /**
         * Package-private so QTabView reads them directly; they are fixed once built.
         */
        final String title;
        final int selectedTextColor;
        final int normalTextColor;
        final int selectedBackgroundColor;
        final int normalBackgroundColor;

        /**
         * Private, so the builder is the only way to make an item.
         */
        private TabItem(TabItemBuilder builder) {
            title = builder.title;
            selectedTextColor = builder.selectedTextColor;
            normalTextColor = builder.normalTextColor;
            selectedBackgroundColor = builder.selectedBackgroundColor;
            normalBackgroundColor = builder.normalBackgroundColor;
        }

        public static class TabItemBuilder {
            /**
             * Fields left unset stay null for the title and 0 for the colours, which is fully
             * transparent.
             */
            private String title;
            private int selectedTextColor;
            private int normalTextColor;
            private int selectedBackgroundColor;
            private int normalBackgroundColor;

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

            /**
             * Copies the values at this moment; later builder changes do not alter the item.
             */
            public TabItem build() {
                return new TabItem(this);
            }
        }
    }
}
