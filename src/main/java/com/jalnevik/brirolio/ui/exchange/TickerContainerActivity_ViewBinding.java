/*
 * Binds an activity's title bar, tab strip and view pager to its fields and releases them in
 * unbind; the bound views are looked up from the activity's window unless another root is passed
 * in.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.view.TitleView;

public class TickerContainerActivity_ViewBinding implements Unbinder {
  private TickerContainerActivity target;

  @UiThread
  public TickerContainerActivity_ViewBinding(TickerContainerActivity target) {
    // Uses the window's decor view as the search root, so every ID in the activity's content
    // layout, and in the window decor around it, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TickerContainerActivity_ViewBinding(TickerContainerActivity target, View source) {
    // Each lookup throws naming the field if the ID is absent or the view has a different type.
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TickerContainerActivity target = this.target;
    // Nulling target after reading it makes a repeated unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
