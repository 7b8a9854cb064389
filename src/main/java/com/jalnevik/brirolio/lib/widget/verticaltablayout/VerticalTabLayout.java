/*
 * A scrollable vertical list of QTabViews holding single selection. setTabAdapter replaces all
 * tabs from the provider and selects the first one. Each tab's click runs select, which walks the
 * children and marks only the tapped one.
 */
package com.jalnevik.brirolio.lib.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A vertical, scrolling column of QTabViews (exchange_trade_select_symbol's symbol tabs).
 */
public class VerticalTabLayout extends ScrollView {
    /**
     * The ScrollView's only child (ScrollView allows just one); every tab is added to it.
     */
    private final LinearLayout tabs;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.VERTICAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Builds one tab per item of the provider; a tap selects that tab. The first starts selected. */
    public void setTabAdapter(VerticalTabProvider provider) {
        tabs.removeAllViews();
        // The count is read on each loop pass; a count of 0 leaves the list empty with nothing
        // selected.
        for (int i = 0; i < provider.getCount(); i++) {
            QTabView tab = new QTabView(getContext(), provider.getTabBadge(i));
            tab.setOnClickListener(this::select);
            tab.setSelected(i == 0);
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void select(android.view.View tab) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Compares by identity, so exactly the tapped child is selected and all others are
            // cleared.
            tabs.getChildAt(i).setSelected(tabs.getChildAt(i) == tab);
        }
    }
}
