/*
 * Binds six views of KycIdCardVerifyActivity into its fields. It forwards checkbox state changes
 * to onCheckPromise and commit-button clicks to verifyRealName. The two views that get listeners
 * are also kept in private fields, so unbind can detach those listeners after nulling the
 * activity's fields.
 */
package com.jalnevik.brirolio.ui.account.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class KycIdCardVerifyActivity_ViewBinding implements Unbinder {
  private KycIdCardVerifyActivity target;

  /**
   * Kept only so unbind can remove the checked-change listener; the target's cbPromise field is
   * nulled separately.
   */
  private View cbPromiseView;

  private View btnCommitView;

  @UiThread
  public KycIdCardVerifyActivity_ViewBinding(KycIdCardVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycIdCardVerifyActivity_ViewBinding(final KycIdCardVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TitleView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    // Looked up untyped first because the same view serves both the cbPromise field and the
    // listener. castView then throws IllegalStateException if the view is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_promise, "field 'cbPromise' and method 'onCheckPromise'");
    target.cbPromise = Utils.castView(view, R.id.cb_promise, "field 'cbPromise'", CheckBox.class);
    cbPromiseView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckPromise(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'verifyRealName'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap calls verifyRealName once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyRealName();
      }
    });
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KycIdCardVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.cbPromise = null;
    target.btnCommit = null;
    target.tvAlert = null;

    ((CompoundButton) cbPromiseView).setOnCheckedChangeListener(null);
    cbPromiseView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
