/*
 * Wraps an inflated security_verify_old_phone layout so callers reach its LinearLayout root and
 * four child views through typed final fields. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind. bind can also be called directly on a
 * view that is already inflated. bind looks up every child by id before it calls the private
 * constructor, so a binding is never built with a view left out.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;

/**
 * Binding for R.layout.security_verify_old_phone: the old phone number, its SMS code input, Next
 * and the "unable to verify" link.
 */
public final class SecurityVerifyOldPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final SmsCodeInputLayout smsCodeView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView unableVerifyOldPhoneText;

  private SecurityVerifyOldPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phoneNumberText, @NonNull SmsCodeInputLayout smsCodeView,
      @NonNull Button nextButton, @NonNull TextView unableVerifyOldPhoneText) {
    this.rootView = rootView;
    this.phoneNumberText = phoneNumberText;
    this.smsCodeView = smsCodeView;
    this.nextButton = nextButton;
    this.unableVerifyOldPhoneText = unableVerifyOldPhoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and it gets default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root gets layout params made
    // for that parent. The attaching happens in the next step, and a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.security_verify_old_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityVerifyOldPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed.
    // Lookups run in field order, so only the first missing view is named.
    missingId: {
      id = R.id.tv_phone_number;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.sms_code_view;
      SmsCodeInputLayout smsCodeView = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tv_unable_verify_old_phone;
      TextView unableVerifyOldPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (unableVerifyOldPhoneText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here, after all
      // four children were found.
      return new SecurityVerifyOldPhoneBinding((LinearLayout) rootView, phoneNumberText,
          smsCodeView, nextButton, unableVerifyOldPhoneText);
    }
    // getResourceName returns package:type/entry, so a missing btn_next gives "Missing required
    // view with ID: <package>:id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
