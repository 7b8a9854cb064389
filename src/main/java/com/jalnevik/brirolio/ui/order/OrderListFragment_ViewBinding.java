/*
 * Binds OrderListFragment's refresh layout and recycler view from the supplied root view, after
 * the LoadingPageFragment binding has bound the base fields, and unbind releases them in reverse
 * order.
 */
package com.jalnevik.brirolio.ui.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.LoadingPageFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding extends LoadingPageFragment_ViewBinding {
    private OrderListFragment fragment;

    @UiThread
    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        super(target, source);
        this.fragment = target;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent or the view has another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderListFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.refreshLayout = null;
        fragment.recyclerView = null;
        // The base binding is released last, after this class's own fields, mirroring the
        // constructor, which binds the base first.
        super.unbind();
    }
}
