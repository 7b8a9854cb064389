/*
 * Connects the fragment's refresh layout and list to their views by id after the base class has
 * bound its own, and unbind clears both again before handing over to the base class; a second
 * unbind throws instead of clearing twice.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.LoadingPageFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdPublishListFragment_ViewBinding extends LoadingPageFragment_ViewBinding {
  private AdPublishListFragment target;

  @UiThread
  public AdPublishListFragment_ViewBinding(AdPublishListFragment target, View view) {
    super(target, view);
    this.target = target;

    // Required lookups: a layout without either id fails here rather than later in
    // setupRecyclerView.
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myAdListView = Utils.findRequiredViewAsType(view, R.id.list_my_ad, "field 'myAdListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdPublishListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.myAdListView = null;

    super.unbind();
  }
}
