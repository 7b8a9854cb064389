/*
 * Binds the tvReason field of KycLivenessFailedFragment and sends debounced clicks on btn_retry to
 * clickRetry. The retry view has no field on the fragment, so only this binding's retryView refers
 * to it until unbind detaches the listener.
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

public class KycLivenessFailedFragment_ViewBinding implements Unbinder {
  private KycLivenessFailedFragment target;

  private View retryView;

  @UiThread
  public KycLivenessFailedFragment_ViewBinding(final KycLivenessFailedFragment target, View source) {
    this.target = target;

    View view;
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'clickRetry'");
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
    KycLivenessFailedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's field is nulled before the listener is removed; both steps run only on the
    // first unbind because target was cleared above.
    target.tvReason = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
