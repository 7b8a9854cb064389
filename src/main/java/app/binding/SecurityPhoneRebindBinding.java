/*
 * Gives typed access to the security_phone_rebind tree, whose LinearLayout root holds a Button, a
 * FixedTextInputEditText, a LinearLayout, an SmsCodeInputLayout, a TextView and a TitleView.
 * inflate builds the tree detached, adds it to parent only when asked and hands it to bind. bind
 * finds the six children in a fixed order and builds the holder. If a child is missing, it throws
 * a NullPointerException naming the first id it could not find.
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
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;
import com.jalnevik.brirolio.view.TitleView;

public final class SecurityPhoneRebindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FixedTextInputEditText etPhoneNumber;

  @NonNull
  public final LinearLayout layoutInputPhone;

  @NonNull
  public final SmsCodeInputLayout smsCodeView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private, so every instance has passed bind's checks; all six fields are non-null and fixed for
   * the holder's life.
   */
  private SecurityPhoneRebindBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull FixedTextInputEditText etPhoneNumber, @NonNull LinearLayout layoutInputPhone,
      @NonNull SmsCodeInputLayout smsCodeView, @NonNull TextView tvCountryCode,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutInputPhone = layoutInputPhone;
    this.smsCodeView = smsCodeView;
    this.tvCountryCode = tvCountryCode;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityPhoneRebindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityPhoneRebindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_phone_rebind, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityPhoneRebindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      // Assigned as FixedTextInputEditText, so a view with this id but another class fails here
      // with ClassCastException rather than the missing-view message.
      FixedTextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_input_phone;
      LinearLayout layoutInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPhone == null) {
        break missingId;
      }

      id = R.id.sms_code_view;
      SmsCodeInputLayout smsCodeView = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeView == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; the cast can still throw
      // ClassCastException if the root is not a LinearLayout.
      return new SecurityPhoneRebindBinding((LinearLayout) rootView, btnConfirm, etPhoneNumber,
          layoutInputPhone, smsCodeView, tvCountryCode, viewTitle);
    }
    // For example, if sms_code_view is missing while the three earlier views exist, id holds
    // R.id.sms_code_view and the message ends with ":id/sms_code_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
