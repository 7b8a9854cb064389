/*
 * Builds a tab bar with drop-down menus over a content area. setDropDownMenu gathers the content
 * views the layout already holds. It then rebuilds the vertical layout as a fixed-height tab bar
 * above a FrameLayout, which holds that content, a dimming mask and one hidden menu per tab.
 * switchMenu, closeMenu and the tab setters share current, which is the index of the open menu or
 * -1 when none is open.
 */
package com.jalnevik.brirolio.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter bar: a row of tabs over the layout's own content; tapping a tab drops its menu view
 * down over the content (with a dimming mask), tapping it again or the mask closes it.
 */
public class DropDownMenu extends LinearLayout {

    private final LinearLayout tabBar;
    private final FrameLayout container;
    private final View mask;
    private final List<TextView> tabs = new ArrayList<>();
    private final List<View> menus = new ArrayList<>();
    /**
     * Index of the open menu, or -1 when all menus are closed; isShowing and setTabText read it.
     */
    private int current = -1;
    /**
     * When false, tab taps are ignored, but the mask and closeMenu still close an open menu.
     */
    private boolean tabClickable = true;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        container = new FrameLayout(context);
        mask = new View(context);
        mask.setBackgroundColor(0x88000000);
        mask.setVisibility(GONE);
        mask.setOnClickListener(v -> closeMenu());
    }

    /** Builds one tab per text, each opening the view at the same position. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews) {
        // Content is gathered from both the container, skipping the mask and the old menus, and
        // the layout itself. A repeated call therefore keeps the same content, while views
        // declared in XML become content on the first call.
        List<View> content = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child != mask && !menus.contains(child)) {
                content.add(child);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != tabBar && child != container) {
                content.add(child);
            }
        }
        // Every view is detached before the rebuild, so the gathered content can be re-added to
        // the container without a parent conflict.
        removeAllViews();
        tabBar.removeAllViews();
        container.removeAllViews();
        tabs.clear();
        menus.clear();
        // 44 dp converted to pixels for the current density; for example, density 3 gives 132 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Zero height with weight 1 lets the container take all the space left under the tab bar.
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        for (View v : content) {
            container.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The mask is added after the content and before the menus, so it covers the content while
        // the open menu draws above it.
        container.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextColor(Color.DKGRAY);
            tab.setOnClickListener(v -> switchMenu(index));
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
            // popupViews is read at the same index as tabTexts. A menu still attached to another
            // parent is detached first, since a view can have only one parent.
            View menu = popupViews.get(i);
            if (menu.getParent() instanceof ViewGroup) {
                ((ViewGroup) menu.getParent()).removeView(menu);
            }
            menu.setVisibility(GONE);
            container.addView(menu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            menus.add(menu);
        }
    }

    private void switchMenu(int index) {
        if (!tabClickable) {
            return;
        }
        // Tapping the open tab closes it; tapping another tab switches straight to that tab's menu
        // and keeps the mask up.
        if (current == index) {
            closeMenu();
            return;
        }
        for (int i = 0; i < menus.size(); i++) {
            menus.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        mask.setVisibility(VISIBLE);
        current = index;
    }

    public void closeMenu() {
        for (View menu : menus) {
            menu.setVisibility(GONE);
        }
        mask.setVisibility(GONE);
        current = -1;
    }

    public boolean isShowing() {
        return current != -1;
    }

    /** Sets the text of the tab whose menu is open. */
    public void setTabText(String text) {
        if (current >= 0 && current < tabs.size()) {
            tabs.get(current).setText(text);
        }
    }

    public void setTabTextAt(String text, int index) {
        if (index >= 0 && index < tabs.size()) {
            tabs.get(index).setText(text);
        }
    }

    public void setTabClickable(boolean clickable) {
        this.tabClickable = clickable;
    }
}
