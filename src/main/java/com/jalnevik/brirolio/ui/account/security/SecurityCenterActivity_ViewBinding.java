/*
 * Connects the security center layout to its activity with ButterKnife: four state text views are
 * written into the activity's fields, and five rows get click listeners that call the activity's
 * handlers. The row views are kept only in this object, so unbind can detach their listeners
 * later. Create the binding on the UI thread after the content view is set, and unbind it exactly
 * once.
 */
package com.jalnevik.brirolio.ui.account.security;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class SecurityCenterActivity_ViewBinding implements Unbinder {
  private SecurityCenterActivity target;

  private View laPhoneView;

  private View laEmailView;

  private View laGoogleCodeView;

  private View laFundPasswordView;

  private View laLoginPasswordView;

  @UiThread
  public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target) {
    // The decor view is the search root, so ids are looked up across the whole window, and the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityCenterActivity_ViewBinding(final SecurityCenterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view is not a TextView.
    // The quoted description names the field in the message.
    target.tvPhoneState = Utils.findRequiredViewAsType(source, R.id.tv_phone_state, "field 'tvPhoneState'", TextView.class);
    target.tvEmailState = Utils.findRequiredViewAsType(source, R.id.tv_email_state, "field 'tvEmailState'", TextView.class);
    target.tvGoogleCodeState = Utils.findRequiredViewAsType(source, R.id.tv_google_code_state, "field 'tvGoogleCodeState'", TextView.class);
    target.tvFundPasswordState = Utils.findRequiredViewAsType(source, R.id.tv_fund_password_state, "field 'tvFundPasswordState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.la_phone, "method 'laPhoneClick'");
    laPhoneView = view;
    // The debouncing listener drops a click that comes before the main thread has run the
    // re-enable step queued by the previous debounced click. A fast double tap therefore reaches
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.laPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_email, "method 'laEmailClick'");
    laEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.laEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_google_code, "method 'laGoogleCodeClick'");
    laGoogleCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.laGoogleCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_fund_password, "method 'laFundPasswordClick'");
    laFundPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.laFundPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_login_password, "method 'laLoginPasswordClick'");
    laLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.laLoginPasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityCenterActivity target = this.target;
    // A second unbind fails here instead of running again on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneState = null;
    target.tvEmailState = null;
    target.tvGoogleCodeState = null;
    target.tvFundPasswordState = null;

    // Clearing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    laPhoneView.setOnClickListener(null);
    laPhoneView = null;
    laEmailView.setOnClickListener(null);
    laEmailView = null;
    laGoogleCodeView.setOnClickListener(null);
    laGoogleCodeView = null;
    laFundPasswordView.setOnClickListener(null);
    laFundPasswordView = null;
    laLoginPasswordView.setOnClickListener(null);
    laLoginPasswordView = null;
  }
}
