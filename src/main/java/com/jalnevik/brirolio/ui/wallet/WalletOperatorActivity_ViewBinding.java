/*
 * Binds nine views of the wallet screen's layout to fields on the activity and clears them again.
 * The constructor looks up each id under the given root view and writes the typed view straight
 * into the matching activity field. unbind may run only once afterwards, and it nulls the same
 * nine fields so the views can be released with the layout.
 */
package com.jalnevik.brirolio.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletOperatorActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as already cleared.
   */
  private WalletOperatorActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the views are found only once the
   * activity's content layout has been set.
   */
  @UiThread
  public WalletOperatorActivity_ViewBinding(WalletOperatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletOperatorActivity_ViewBinding(WalletOperatorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when an id is absent or its view is of the wrong class;
    // the quoted string names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tvTotalAssets'", TextView.class);
    target.tvAvailableName = Utils.findRequiredViewAsType(source, R.id.tv_available_name, "field 'tvAvailableName'", TextView.class);
    target.tvAvailableQty = Utils.findRequiredViewAsType(source, R.id.tv_available_qty, "field 'tvAvailableQty'", TextView.class);
    target.tvLockedName = Utils.findRequiredViewAsType(source, R.id.tv_locked_name, "field 'tvLockedName'", TextView.class);
    target.tvLockedQty = Utils.findRequiredViewAsType(source, R.id.tv_locked_qty, "field 'tvLockedQty'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletOperatorActivity target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.refreshLayout = null;
    target.tvTotalAssets = null;
    target.tvAvailableName = null;
    target.tvAvailableQty = null;
    target.tvLockedName = null;
    target.tvLockedQty = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
