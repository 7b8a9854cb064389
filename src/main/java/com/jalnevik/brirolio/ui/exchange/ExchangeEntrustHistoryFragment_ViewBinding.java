/*
 * Binds the entrust-history fragment's refresh layout and recycler list to its fields, on top of
 * the views the LoadingPageFragment binding attaches, and clears them again in unbind.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.LoadingPageFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeEntrustHistoryFragment_ViewBinding extends LoadingPageFragment_ViewBinding {
    private ExchangeEntrustHistoryFragment target;

    @UiThread
    public ExchangeEntrustHistoryFragment_ViewBinding(ExchangeEntrustHistoryFragment target, View source) {
        // The base binding runs first so its views are resolved before these two are added; each
        // lookup throws if the ID is absent from source or the view has another type.
        super(target, source);

        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExchangeEntrustHistoryFragment target = this.target;
        // Copying target to a local and nulling the field makes any second unbind throw instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;

        // The base class clears its own bindings last, after this class's fields.
        super.unbind();
    }
}
