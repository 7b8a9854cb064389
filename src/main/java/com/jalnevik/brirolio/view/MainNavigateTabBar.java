/*
 * Builds its tabs in code as TextViews and uses each child's position as its tab index. On a tap,
 * setSelectedTab recolours every child first and the listener is told afterwards. setSelectedTab
 * casts every child to TextView, so only views added by addTab may be children.
 */
package com.jalnevik.brirolio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.R;

/**
 * The main screen's bottom tab bar: one equal-width tab (icon over title) per addTab call; a tap
 * selects the tab and tells the listener.
 */
public class MainNavigateTabBar extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private OnTabSelectedListener listener;
    /**
     * -1 means no tab is selected yet. setSelectedTab does not check the range, so an index with
     * no tab leaves every tab unselected while this field still holds that index.
     */
    private int selected = -1;

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(@DrawableRes int icon, @StringRes int title) {
        // The index is the child count before the add, so tabs are numbered 0, 1, 2 in call order,
        // and each click lambda keeps its own number.
        final int index = getChildCount();
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        tab.setOnClickListener(v -> {
            setSelectedTab(index);
            if (listener != null) listener.onTabSelected(index);
        });
        // Width 0 with weight 1 gives every tab an equal share of the bar's width.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedTab() {
        return selected;
    }

    /** Marks the tab selected (colour and state) without telling the listener. */
    public void setSelectedTab(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == index);
            int color = ContextCompat.getColor(getContext(), i == index ? R.color.blue_primary : R.color.grey_10);
            tab.setTextColor(color);
            tab.setCompoundDrawableTintList(android.content.res.ColorStateList.valueOf(color));
        }
    }
}
