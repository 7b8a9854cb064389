/*
 * Binds the activity's tab bar, pager, title, coin picker views, list and title icons to their
 * ids, either inside a given root view or inside the window's decor view. Each lookup is required
 * and typed, so a missing id or a wrong view class fails during binding. unbind nulls every field
 * and throws when called a second time.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.support.view.scroll.NoScrollListView;

public class AdPublishManageActivity_ViewBinding implements Unbinder {
  private AdPublishManageActivity target;

  @UiThread
  public AdPublishManageActivity_ViewBinding(AdPublishManageActivity target) {
    // Searches the whole window, so it has to run after setContentView, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdPublishManageActivity_ViewBinding(AdPublishManageActivity target, View source) {
    this.target = target;

    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", TabLayout.class);
    target.vpAdList = Utils.findRequiredViewAsType(source, R.id.vp_ad_list, "field 'vpAdList'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These two are bound as plain Views, so any view class in the layout fits them.
    target.viewCoin = Utils.findRequiredView(source, R.id.viewCoin, "field 'viewCoin'");
    target.coinTypeView = Utils.findRequiredView(source, R.id.rlCoinType, "field 'coinTypeView'");
    target.lvTypes = Utils.findRequiredViewAsType(source, R.id.lv_types, "field 'lvTypes'", NoScrollListView.class);
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.ivArrows = Utils.findRequiredViewAsType(source, R.id.iv_arrows, "field 'ivArrows'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdPublishManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a repeated call fails at the check
    // above.
    this.target = null;

    target.layoutTab = null;
    target.vpAdList = null;
    target.tvTitle = null;
    target.viewCoin = null;
    target.coinTypeView = null;
    target.lvTypes = null;
    target.imgTitleLeft = null;
    target.ivArrows = null;
  }
}
