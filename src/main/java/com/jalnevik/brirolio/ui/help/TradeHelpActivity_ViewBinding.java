/*
 * Finds the tab strip and pager in TradeHelpActivity's layout and assigns them to its
 * package-visible fields; unbind clears those fields and may run only once.
 */
package com.jalnevik.brirolio.ui.help;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;

public class TradeHelpActivity_ViewBinding implements Unbinder {
  private TradeHelpActivity target;

  @UiThread
  public TradeHelpActivity_ViewBinding(TradeHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeHelpActivity_ViewBinding(TradeHelpActivity target, View view) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not of the given
    // class.
    target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.help_view, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    TradeHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
