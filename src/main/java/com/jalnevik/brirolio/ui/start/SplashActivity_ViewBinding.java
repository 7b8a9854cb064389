/*
 * Binds the splash screen's views into SplashActivity's fields and wires the skip label to
 * onJumpClick; unbind later clears those fields and detaches the listener. The constructor has to
 * run after the content view is set, since each lookup throws when its id is absent from the
 * layout.
 */
package com.jalnevik.brirolio.ui.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Keeps the clicked view apart from the activity's field so unbind can still remove its listener
   * after tvJump is nulled.
   */
  private View jumpView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searching the window's decor view lets any id in the layout set with setContentView resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    // Bound with findRequiredView and no type check, so ll_root may be any kind of View.
    target.rootView = Utils.findRequiredView(source, R.id.ll_root, "field 'rootView'");
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onJumpClick'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    jumpView = view;
    // Repeat taps that land before the main thread re-enables clicks are dropped, so a fast double
    // tap calls onJumpClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJumpClick();
      }
    });
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rlImage = null;
    target.tvJump = null;
    target.ivSplash = null;
    target.ivLogo = null;

    // The anonymous listener captures the activity, so detaching it removes the view's reference
    // back to SplashActivity.
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
