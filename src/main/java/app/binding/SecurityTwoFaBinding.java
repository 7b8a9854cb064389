/*
 * Gives typed access to the views of the security_two_fa layout: an email code field, an SMS code
 * field, a Google code input, a nested trace section, labels, a title bar and a next button. Both
 * inflate overloads end in bind, which looks up every required child by id and builds the binding
 * only if all are present. Otherwise bind throws a NullPointerException naming the first id it
 * could not find. All fields are final and set once, so a binding never changes which views it
 * points to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.VerificationCodeView;
import com.jalnevik.brirolio.view.TitleView;

public final class SecurityTwoFaBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; bind casts the view it is given to ConstraintLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final VerificationCodeView emailCode;

  @NonNull
  public final EditText etGoogleCode;

  /**
   * This is a child binding rather than a view, built by SecurityReviewTraceBinding.bind from the
   * included section's root.
   */
  @NonNull
  public final SecurityReviewTraceBinding securityReviewTrace;

  @NonNull
  public final VerificationCodeView smsCode;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvManualVerification;

  @NonNull
  public final TextView tvMobile;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * succeeded; no field can be null.
   */
  private SecurityTwoFaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull VerificationCodeView emailCode, @NonNull EditText etGoogleCode,
      @NonNull SecurityReviewTraceBinding securityReviewTrace,
      @NonNull VerificationCodeView smsCode, @NonNull TextView tips, @NonNull TitleView titleView,
      @NonNull TextView tvEmail, @NonNull TextView tvGoogle,
      @NonNull TextView tvManualVerification, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.emailCode = emailCode;
    this.etGoogleCode = etGoogleCode;
    this.securityReviewTrace = securityReviewTrace;
    this.smsCode = smsCode;
    this.tips = tips;
    this.titleView = titleView;
    this.tvEmail = tvEmail;
    this.tvGoogle = tvGoogle;
    this.tvManualVerification = tvManualVerification;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityTwoFaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityTwoFaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand below; parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.security_two_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityTwoFaBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order, and the first null one breaks out with id still set to
    // that view's id. The success path returns from inside the block, so the code after it runs
    // only when a view is missing.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.email_code;
      VerificationCodeView emailCode = ViewBindings.findChildViewById(rootView, id);
      if (emailCode == null) {
        break missingId;
      }

      id = R.id.et_google_code;
      EditText etGoogleCode = ViewBindings.findChildViewById(rootView, id);
      if (etGoogleCode == null) {
        break missingId;
      }

      // Kept as a plain View because only its own binding knows the concrete type of the included
      // root.
      id = R.id.security_review_trace;
      View securityReviewTrace = ViewBindings.findChildViewById(rootView, id);
      if (securityReviewTrace == null) {
        break missingId;
      }
      // The nested bind can throw for its own missing children, before sms_code and the later ids
      // are checked.
      SecurityReviewTraceBinding binding_securityReviewTrace = SecurityReviewTraceBinding.bind(securityReviewTrace);

      id = R.id.sms_code;
      VerificationCodeView smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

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

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_google;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tv_manual_verification;
      TextView tvManualVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvManualVerification == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      return new SecurityTwoFaBinding((ConstraintLayout) rootView, btnNext, emailCode, etGoogleCode,
          binding_securityReviewTrace, smsCode, tips, titleView, tvEmail, tvGoogle,
          tvManualVerification, tvMobile);
    }
    // Turns the numeric id into its full resource name, so a missing tips view gives a message
    // ending in ":id/tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
