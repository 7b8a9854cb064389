/*
 * Extends the LoadingPageFragment binding to bind the active-orders fragment's switch, refresh
 * layout and list. It also routes btn_cancel_all clicks to onClickCancelAll. The superclass
 * constructor runs first and binds the base class's views. unbind clears this class's fields and
 * listener before delegating to super.unbind, so the base bindings are released last.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.LoadingPageFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeEntrustActiveFragment_ViewBinding extends LoadingPageFragment_ViewBinding {
    /**
     * This class's own reference to the fragment, separate from the superclass's. It is set to
     * null by unbind, so a second call throws.
     */
    private ExchangeEntrustActiveFragment target6;

    private View cancelAllView;

    @UiThread
    public ExchangeEntrustActiveFragment_ViewBinding(final ExchangeEntrustActiveFragment target, View source) {
        super(target, source);
        this.target6 = target;

        target.switchHideOthers = Utils.findRequiredViewAsType(source, R.id.switch_hide_others, "field 'switchHideOthers'", SwitchCompat.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        // btn_cancel_all has no field in the fragment; only the view reference is kept, for
        // removing its listener.
        View view = Utils.findRequiredView(source, R.id.btn_cancel_all, "method 'onClickCancelAll'");
        this.cancelAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancelAll();
            }
        });
    }

    @Override
    public void unbind() {
        ExchangeEntrustActiveFragment target = this.target6;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target6 = null;

        target.switchHideOthers = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        cancelAllView.setOnClickListener(null);
        cancelAllView = null;

        // The base bindings are released after this class's own views and listener.
        super.unbind();
    }
}
