/*
 * Binds the ad search list activity's title, refresh layout and result list onto its fields with
 * ButterKnife, on top of the views that the loading base binding attaches first through super.
 * Binding happens in the constructor, and unbind clears these fields before handing over to the
 * base unbind.
 */
package com.jalnevik.brirolio.ui.ad.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.LoadingBaseActivity_ViewBinding;
import com.jalnevik.brirolio.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdSearchListActivity_ViewBinding extends LoadingBaseActivity_ViewBinding {
    private AdSearchListActivity target;

    @UiThread
    public AdSearchListActivity_ViewBinding(AdSearchListActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdSearchListActivity_ViewBinding(AdSearchListActivity target, View source) {
        super(target, source);
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", TitleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AdSearchListActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleView = null;
            target.refreshLayout = null;
            target.rvSearchList = null;
            super.unbind();
        }
    }
}
