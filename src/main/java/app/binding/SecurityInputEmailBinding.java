/*
 * Binds the security_input_email layout. Its LinearLayout root holds a title bar, an email address
 * field, a verification code view, a tips line, a next button and a nested security_review_trace
 * section. bind resolves the six required IDs in order. The nested section is found as one view
 * and passed to SecurityReviewTraceBinding.bind, so its binding, not its raw view, is stored here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.VerificationCodeView;
import com.jalnevik.brirolio.view.TitleView;

public final class SecurityInputEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final VerificationCodeView emailCodeView;

  @NonNull
  public final EditText etEmailAddress;

  /**
   * Holds the nested section's binding rather than a view, so its inner views are reached through
   * this object's fields.
   */
  @NonNull
  public final SecurityReviewTraceBinding securityReviewTrace;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleView titleView;

  private SecurityInputEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull VerificationCodeView emailCodeView, @NonNull EditText etEmailAddress,
      @NonNull SecurityReviewTraceBinding securityReviewTrace, @NonNull TextView tips,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.emailCodeView = emailCodeView;
    this.etEmailAddress = etEmailAddress;
    this.securityReviewTrace = securityReviewTrace;
    this.tips = tips;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. The attach below runs on parent, so an
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.security_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityInputEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.email_code_view;
      VerificationCodeView emailCodeView = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeView == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      // The nested section is located by this ID and then bound. Any checks that nested bind makes
      // run before tips and title_view are looked up here.
      id = R.id.security_review_trace;
      View securityReviewTrace = ViewBindings.findChildViewById(rootView, id);
      if (securityReviewTrace == null) {
        break missingId;
      }
      // This method checks only the view at security_review_trace; the views inside it are left to
      // SecurityReviewTraceBinding.bind.
      SecurityReviewTraceBinding binding_securityReviewTrace = SecurityReviewTraceBinding.bind(securityReviewTrace);

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // after every lookup has passed.
      return new SecurityInputEmailBinding((LinearLayout) rootView, btnNext, emailCodeView,
          etEmailAddress, binding_securityReviewTrace, tips, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
