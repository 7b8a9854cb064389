/*
 * Binds the ticket list fragment's refresh layout and recycler view after its base binding has
 * run, and undoes them in reverse order.
 */
package com.jalnevik.brirolio.ui.zendesk;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.LoadingPageFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TicketListFragment_ViewBinding extends LoadingPageFragment_ViewBinding {
  private TicketListFragment target;

  /**
   * This is the only constructor: the caller must pass the root view that holds both ids, since a
   * fragment has no window to look up from.
   */
  @UiThread
  public TicketListFragment_ViewBinding(TicketListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // The base unbind runs after this class's fields are cleared, reversing the constructor's
    // order.
    super.unbind();
  }
}
