/*
 * Switches between a three-line limit with a trailing ellipsis and no line limit by changing
 * maxLines, with one flag shared by the setter, toggle and getter.
 */
package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows its first three lines while collapsed and all of it when expanded.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean collapsed = true;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        // This runs after super, so the three-line limit overrides any maxLines set in XML
        // attributes.
        setCollapsed(true);
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        // Integer.MAX_VALUE lifts the line limit.
        setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
    }

    public void toggleCollapsed() {
        setCollapsed(!collapsed);
    }

    public boolean isCollapsed() {
        return collapsed;
    }
}
