/*
 * Binds the old-password verification screen. The title bar, tip text, password input and its
 * wrapping layout go into activity fields, while the next button and the forget link get click
 * listeners that call the activity's handlers. Only the next button is also stored as an activity
 * field. The forget link is held only by this object.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class VerifyOldPasswordActivity_ViewBinding implements Unbinder {
  private VerifyOldPasswordActivity target;

  private View btnNextView;

  private View tvForgetView;

  @UiThread
  public VerifyOldPasswordActivity_ViewBinding(VerifyOldPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyOldPasswordActivity_ViewBinding(final VerifyOldPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The wrapping TextInputLayout and the edit text inside it are bound as two fields, so the
    // activity can work with the wrapper and the text field separately.
    target.laOldPassword = Utils.findRequiredViewAsType(source, R.id.layout_old_password, "field 'laOldPassword'", TextInputLayout.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", TextInputEditText.class);
    // The lookup, cast and listener all use one view, so the activity's btnNext is the same object
    // that receives clicks.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickNextBtn'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNextBtn();
      }
    });
    // The forget link has no activity field, so tvForgetView is the only handle unbind can use to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'clickForgetBtn'");
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickForgetBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOldPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvTip = null;
    target.laOldPassword = null;
    target.etOldPassword = null;
    target.btnNext = null;

    // Listeners are detached through the saved views because the activity's fields were already
    // nulled above.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
  }
}
