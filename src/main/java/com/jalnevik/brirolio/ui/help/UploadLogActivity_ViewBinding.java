/*
 * Connects UploadLogActivity's log-upload layout to the activity: five display views go into
 * fields, the completion button is both a field and a click target, and two more views only
 * receive clicks, for date selection and upload. Every click passes through a debouncing listener
 * to the activity's handler. unbind nulls the activity's fields and removes the listeners, and a
 * second call throws.
 */
package com.jalnevik.brirolio.ui.help;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class UploadLogActivity_ViewBinding implements Unbinder {
  private UploadLogActivity target;

  /**
   * Click-bound views, kept only so unbind can detach their listeners.
   */
  private View uploadCompletedView;
  private View selectDateView;
  private View uploadLogView;

  @UiThread
  public UploadLogActivity_ViewBinding(UploadLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadLogActivity_ViewBinding(final UploadLogActivity target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, so the layout must
    // contain all five.
    target.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvLogTip = Utils.findRequiredViewAsType(view, R.id.tv_log_tip, "field 'tvLogTip'", TextView.class);
    target.groupSelectLog = Utils.findRequiredViewAsType(view, R.id.group_select_log, "field 'groupSelectLog'", Group.class);
    target.tvLogDate = Utils.findRequiredViewAsType(view, R.id.tv_log_date, "field 'tvLogDate'", TextView.class);
    target.progressUploading = Utils.findRequiredViewAsType(view, R.id.progress_uploading, "field 'progressUploading'", ProgressBar.class);

    View view1;
    // Looked up once as a plain view for the listener and then cast for the field, so one id
    // serves both uses.
    view1 = Utils.findRequiredView(view, R.id.btn_upload_completed, "field 'btnUploadCompleted' and method 'onClickUploadCompleted'");
    target.btnUploadCompleted = Utils.castView(view1, R.id.btn_upload_completed, "field 'btnUploadCompleted'", Button.class);
    this.uploadCompletedView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUploadCompleted();
      }
    });

    // Bound for clicks only; the activity gets no field for this view.
    view1 = Utils.findRequiredView(view, R.id.ll_select_date, "method 'onClickSelectDate'");
    this.selectDateView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectDate();
      }
    });

    view1 = Utils.findRequiredView(view, R.id.btn_upload_log, "method 'onClickUploadLog'");
    this.uploadLogView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUploadLog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity's fields are nulled first, then each listener is removed and its view reference
    // cleared.
    this.target = null;

    target.ivIcon = null;
    target.tvLogTip = null;
    target.groupSelectLog = null;
    target.tvLogDate = null;
    target.progressUploading = null;
    target.btnUploadCompleted = null;

    this.uploadCompletedView.setOnClickListener(null);
    this.uploadCompletedView = null;
    this.selectDateView.setOnClickListener(null);
    this.selectDateView = null;
    this.uploadLogView.setOnClickListener(null);
    this.uploadLogView = null;
  }
}
