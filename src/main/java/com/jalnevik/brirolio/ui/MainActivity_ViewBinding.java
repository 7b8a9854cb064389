/*
 * Binds MainActivity's floating order menu as a field and routes its clicks, debounced, to
 * clickFloatingOrderMenu(); unbind() reverses this once.
 */
package com.jalnevik.brirolio.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.FloatingOrderLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View floatingOrderView;

  /**
   * Searches from the window's decor view, so it must be called after the activity's content is
   * set; otherwise floating_order_menu is not found and IllegalStateException is thrown.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.floating_order_menu, "field 'floatingOrderMenu' and method 'clickFloatingOrderMenu'");
    target.floatingOrderMenu = Utils.castView(view, R.id.floating_order_menu, "field 'floatingOrderMenu'", FloatingOrderLayout.class);
    floatingOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickFloatingOrderMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind() already ran; repeating it is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingOrderMenu = null;

    // Clearing the listener releases the activity captured by the anonymous listener.
    floatingOrderView.setOnClickListener(null);
    floatingOrderView = null;
  }
}
