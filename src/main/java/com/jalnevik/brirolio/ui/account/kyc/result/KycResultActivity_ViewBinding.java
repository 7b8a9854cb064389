/*
 * Looks up four views of KycResultActivity (a TitleView, a ProgressBar and two TextViews) and
 * stores them in the activity's fields; unbind nulls them. No listeners are set here, so any click
 * handling on the tvClickRetry view must be attached by the activity itself.
 */
package com.jalnevik.brirolio.ui.account.kyc.result;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class KycResultActivity_ViewBinding implements Unbinder {
  private KycResultActivity target;

  @UiThread
  public KycResultActivity_ViewBinding(KycResultActivity target) {
    // Delegates with the window's decor view, so views are searched across the whole window rather
    // than one layout subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycResultActivity_ViewBinding(KycResultActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvClickRetry = Utils.findRequiredViewAsType(source, R.id.tv_click_retry, "field 'tvClickRetry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KycResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast with IllegalStateException rather
    // than null the fields twice.
    this.target = null;

    target.titleView = null;
    target.progressLoading = null;
    target.tvMessage = null;
    target.tvClickRetry = null;
  }
}
