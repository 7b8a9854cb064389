/*
 * Binds KycFaceFailedFragment's two text fields and its retry view, and routes debounced retry
 * clicks to clickRetry. Unlike the activity bindings, it has only a constructor taking an explicit
 * source view. That view must contain all three ids, as the fragment's inflated root would.
 */
package com.jalnevik.brirolio.ui.account.kyc.result;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class KycFaceFailedFragment_ViewBinding implements Unbinder {
  private KycFaceFailedFragment target;

  private View retryView;

  @UiThread
  public KycFaceFailedFragment_ViewBinding(final KycFaceFailedFragment target, View source) {
    this.target = target;

    View view;
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvLeftTimes = Utils.findRequiredViewAsType(source, R.id.tv_left_times, "field 'tvLeftTimes'", TextView.class);
    // The retry view is both stored in btnRetry and given a listener, so it is found once and cast
    // to TextView; a different view class makes castView throw.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'clickRetry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KycFaceFailedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.tvLeftTimes = null;
    target.btnRetry = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
