/*
 * Binds the ad container fragment's views to its fields with ButterKnife and routes five clicks to
 * its handler methods, wrapping each in a DebouncingOnClickListener so rapid repeat taps are
 * filtered. The constructor looks up every view inside the given root and assigns it to the
 * fragment. It also keeps its own references to the five clickable views. unbind() must run at
 * most once, after which the fragment's view fields and every click listener set here are cleared.
 */
package com.jalnevik.brirolio.ui.ad;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;

public class AdContainerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value is how a second unbind() call is
   * detected.
   */
  private AdContainerFragment target;

  /**
   * Each clickable view is held here as well as (for some) on the fragment, so unbind() can always
   * reach it to detach its listener.
   */
  private View hotLeftView;

  private View hotRightView;

  private View moreView;

  private View searchView;

  private View locationView;

  @UiThread
  public AdContainerFragment_ViewBinding(AdContainerFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not a RadioGroup; the quoted text
    // names the field in that error message.
    target.rgAdType = Utils.findRequiredViewAsType(source, R.id.rg_ad_type, "field 'rgAdType'", RadioGroup.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewBanner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'viewBanner'", UltraViewPager.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    // One lookup serves both the field and the click binding, so the description names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_hot_item_left, "field 'tvHotLeft' and method 'hotItemLeftClicked'");
    target.tvHotLeft = Utils.castView(view, R.id.tv_hot_item_left, "field 'tvHotLeft'", TextView.class);
    hotLeftView = view;
    // The listener calls the constructor's target parameter, not the field, so nulling the field
    // alone would not stop callbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hotItemLeftClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_item_right, "field 'tvHotRight' and method 'hotItemRightClicked'");
    target.tvHotRight = Utils.castView(view, R.id.tv_hot_item_right, "field 'tvHotRight'", TextView.class);
    hotRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hotItemRightClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'viewPager'", ViewPager.class);
    // viewMore is typed as a plain View, so it needs no cast.
    view = Utils.findRequiredView(source, R.id.iv_more_operator, "field 'viewMore' and method 'clickMoreOperator'");
    target.viewMore = view;
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMoreOperator(v);
      }
    });
    // Only a method is bound here; the fragment gets no field for this view, so searchView is its
    // sole reference.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'clickSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLocation, "method 'clickLocation'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdContainerFragment target = this.target;
    // A second call fails fast instead of hitting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgAdType = null;
    target.tvLocation = null;
    target.rlTitle = null;
    target.refreshLayout = null;
    target.viewBanner = null;
    target.tvHot = null;
    target.tvHotLeft = null;
    target.tvHotRight = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.viewMore = null;

    // Detaching the listeners drops their hold on the fragment; searchView and locationView can be
    // reached only through these references.
    hotLeftView.setOnClickListener(null);
    hotLeftView = null;
    hotRightView.setOnClickListener(null);
    hotRightView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
