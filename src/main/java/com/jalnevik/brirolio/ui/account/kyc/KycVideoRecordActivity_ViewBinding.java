/*
 * Attaches a debounced click handler to the view with id btn_start_record that calls
 * onStartRecordClicked on the activity, and removes it in unbind. No activity fields are assigned,
 * so target is kept only to reject a second unbind call.
 */
package com.jalnevik.brirolio.ui.account.kyc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class KycVideoRecordActivity_ViewBinding implements Unbinder {
  private KycVideoRecordActivity target;

  private View startRecordView;

  @UiThread
  public KycVideoRecordActivity_ViewBinding(KycVideoRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycVideoRecordActivity_ViewBinding(final KycVideoRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_start_record, "method 'onStartRecordClicked'");
    startRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartRecordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KycVideoRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the listener is removed, so any later unbind call throws
    // IllegalStateException instead of touching startRecordView, which is null by then.
    this.target = null;

    startRecordView.setOnClickListener(null);
    startRecordView = null;
  }
}
