/*
 * Binds the trust management screen's tab strip and view pager into the activity's fields, leaving
 * the activity to connect the two. unbind clears both fields and rejects a second call.
 */
package com.jalnevik.brirolio.ui.account.trusted;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;

public class TrustManageActivity_ViewBinding implements Unbinder {
  private TrustManageActivity target;

  @UiThread
  public TrustManageActivity_ViewBinding(TrustManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrustManageActivity_ViewBinding(TrustManageActivity target, View source) {
    this.target = target;

    // The tab strip is the app's own TabLayout class, so the layout must declare that class or
    // this typed lookup fails.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrustManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
