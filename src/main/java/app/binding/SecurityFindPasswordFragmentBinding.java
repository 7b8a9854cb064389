/*
 * Wraps the security_find_password_fragment layout, a LinearLayout holding email and phone input
 * fields, their containers, a country code label and a next button. inflate creates the view tree
 * and passes it to bind, which looks up each child by id and builds the instance through the
 * private constructor. The first absent view ends bind with a NullPointerException naming its id.
 * Switching between email and phone input and reading the entered text are left to the caller.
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

import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;

public final class SecurityFindPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnNext;

  /**
   * Email entry field inside layoutEmailAddress; its text is read directly from this field.
   */
  @NonNull
  public final FixedTextInputEditText etEmailAddress;

  /**
   * Phone entry field, grouped with tvCountryCode inside layoutInputPhone rather than a
   * TextInputLayout.
   */
  @NonNull
  public final FixedTextInputEditText etPhoneNumber;

  /**
   * Material container around the email field; error and hint text are set on it, not on the
   * field.
   */
  @NonNull
  public final TextInputLayout layoutEmailAddress;

  /**
   * Plain LinearLayout grouping the phone row, so toggling its visibility hides the country code
   * and phone field together.
   */
  @NonNull
  public final LinearLayout layoutInputPhone;

  @NonNull
  public final TextView tvCountryCode;

  private SecurityFindPasswordFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull FixedTextInputEditText etEmailAddress, @NonNull FixedTextInputEditText etPhoneNumber,
      @NonNull TextInputLayout layoutEmailAddress, @NonNull LinearLayout layoutInputPhone,
      @NonNull TextView tvCountryCode) {
    this.root = rootView;
    this.btnNext = btnNext;
    this.etEmailAddress = etEmailAddress;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutEmailAddress = layoutEmailAddress;
    this.layoutInputPhone = layoutInputPhone;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static SecurityFindPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityFindPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent,
    // since the view is added by hand below.
    View root = inflater.inflate(R.layout.security_find_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityFindPasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups in fixed order; if et_email_address and tv_country_code are both absent, only
    // et_email_address is named.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      // The generic lookup is cast at assignment, so a plain EditText with this id throws
      // ClassCastException instead of reaching the break.
      FixedTextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      FixedTextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_email_address;
      TextInputLayout layoutEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailAddress == null) {
        break missingId;
      }

      id = R.id.layout_input_phone;
      LinearLayout layoutInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPhone == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new SecurityFindPasswordFragmentBinding((LinearLayout) rootView, btnNext, etEmailAddress,
          etPhoneNumber, layoutEmailAddress, layoutInputPhone, tvCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
