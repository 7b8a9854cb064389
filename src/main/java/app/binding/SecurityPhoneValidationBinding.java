/*
 * Binds the security_operation_phone_validation layout to typed fields for a screen whose views
 * include a switch, a button, a phone number input, an SMS code input and several labels and
 * containers. inflate loads the layout and passes its root to bind. bind checks sixteen required
 * views beneath the root in a fixed order and constructs the binding only when all of them are
 * found. The root must be a LinearLayout, and getRoot returns it with that type. The first missing
 * view stops binding with a NullPointerException naming its resource.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;
import com.jalnevik.brirolio.view.TitleView;

public final class SecurityPhoneValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FixedTextInputEditText etPhoneNumber;

  @NonNull
  public final LinearLayout layoutBindingStatus;

  @NonNull
  public final LinearLayout layoutInputPhone;

  @NonNull
  public final ConstraintLayout layoutUnboundStatus;

  @NonNull
  public final SmsCodeInputLayout smsCodeView;

  /**
   * Typed as plain View, so only View methods such as visibility are available without a cast; the
   * same holds for space2.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final SwitchCompat swPhoneValidation;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSecurityPhoneValidation;

  private SecurityPhoneValidationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull FixedTextInputEditText etPhoneNumber, @NonNull LinearLayout layoutBindingStatus,
      @NonNull LinearLayout layoutInputPhone, @NonNull ConstraintLayout layoutUnboundStatus,
      @NonNull SmsCodeInputLayout smsCodeView, @NonNull View space1, @NonNull View space2,
      @NonNull SwitchCompat swPhoneValidation, @NonNull TitleView titleView,
      @NonNull TextView tvCountryCode, @NonNull TextView tvModify, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberTitle, @NonNull TextView tvPrompt,
      @NonNull TextView tvSecurityPhoneValidation) {
    // The constructor is private, so instances come only from bind, which has already checked that
    // each argument is non-null.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutBindingStatus = layoutBindingStatus;
    this.layoutInputPhone = layoutInputPhone;
    this.layoutUnboundStatus = layoutUnboundStatus;
    this.smsCodeView = smsCodeView;
    this.space1 = space1;
    this.space2 = space2;
    this.swPhoneValidation = swPhoneValidation;
    this.titleView = titleView;
    this.tvCountryCode = tvCountryCode;
    this.tvModify = tvModify;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvPrompt = tvPrompt;
    this.tvSecurityPhoneValidation = tvSecurityPhoneValidation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityPhoneValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params for
    // the root while leaving attachment to the next step; if attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.security_operation_phone_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityPhoneValidationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Breaking out of this labeled block skips the constructor call, so reaching the code after it
    // always means a lookup returned null. For example, if only tv_prompt is absent, the fourteen
    // lookups before it succeed, tv_prompt is reported, and tv_security_phone_validation is never
    // checked.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      FixedTextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_binding_status;
      LinearLayout layoutBindingStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindingStatus == null) {
        break missingId;
      }

      id = R.id.layout_input_phone;
      LinearLayout layoutInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPhone == null) {
        break missingId;
      }

      id = R.id.layout_unbound_status;
      ConstraintLayout layoutUnboundStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnboundStatus == null) {
        break missingId;
      }

      id = R.id.sms_code_view;
      SmsCodeInputLayout smsCodeView = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeView == null) {
        break missingId;
      }

      // Even these plainly typed spacer views are required; if space_1 is absent, binding fails
      // the same way as for any other id.
      id = R.id.space_1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.sw_phone_validation;
      SwitchCompat swPhoneValidation = ViewBindings.findChildViewById(rootView, id);
      if (swPhoneValidation == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_title;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_security_phone_validation;
      TextView tvSecurityPhoneValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityPhoneValidation == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; a different root type throws
      // ClassCastException, not the NullPointerException used for missing children.
      return new SecurityPhoneValidationBinding((LinearLayout) rootView, btnNext, etPhoneNumber,
          layoutBindingStatus, layoutInputPhone, layoutUnboundStatus, smsCodeView, space1, space2,
          swPhoneValidation, titleView, tvCountryCode, tvModify, tvPhoneNumber, tvPhoneNumberTitle,
          tvPrompt, tvSecurityPhoneValidation);
    }
    // The message carries the full package:type/entry resource name, which identifies exactly
    // which id in the layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
