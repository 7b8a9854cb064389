/*
 * Binds OrderListActivity's tab layout, view pager and title view to views looked up by id, and
 * clears those references again. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one searches whatever root it is given. unbind must come after a
 * successful bind and may run only once.
 */
package com.jalnevik.brirolio.ui.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.view.TitleView;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity activity;

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity activity, View source) {
        this.activity = activity;
        activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        activity.viewPager = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'viewPager'", ViewPager.class);
        activity.viewTitle = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'viewTitle'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListActivity activity = this.activity;
        // A second unbind finds this.activity already null and throws, so each binding can be
        // cleared exactly once.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.tabLayout = null;
        activity.viewPager = null;
        activity.viewTitle = null;
    }
}
