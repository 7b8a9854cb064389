/*
 * Binds the ticket list screen's title, tab strip and view pager to the activity's fields and
 * clears them on unbind.
 */
package com.jalnevik.brirolio.ui.zendesk;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.view.TitleView;

public class TicketListActivity_ViewBinding implements Unbinder {
  private TicketListActivity target;

  @UiThread
  public TicketListActivity_ViewBinding(TicketListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketListActivity_ViewBinding(TicketListActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The field is named viewPager but its layout id is vp_pager, so renaming either one means
    // updating this line.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketListActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
