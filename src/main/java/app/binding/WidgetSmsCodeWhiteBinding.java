/*
 * Binds the widget_sms_code_white layout by inflating it directly into a caller-supplied parent
 * and then treating that parent as the root. inflate requires a parent, attaches the layout's
 * views to it, and calls bind on the parent. bind looks up the three children and throws a
 * NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;

public final class WidgetSmsCodeWhiteBinding implements ViewBinding {
  /**
   * A plain View because the root is whatever parent or view the caller bound, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The input field.
   */
  @NonNull
  public final FixedTextInputEditText etValidateCode;

  /**
   * A text input layout to collect information from the user.
   */
  @NonNull
  public final TextInputLayout layoutValidateCode;

  @NonNull
  public final TextView tvSmsCode;

  private WidgetSmsCodeWhiteBinding(@NonNull View rootView,
      @NonNull FixedTextInputEditText etValidateCode,
      @NonNull TextInputLayout layoutValidateCode, @NonNull TextView tvSmsCode) {
    this.rootView = rootView;
    this.etValidateCode = etValidateCode;
    this.layoutValidateCode = layoutValidateCode;
    this.tvSmsCode = tvSmsCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmsCodeWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this explicit check fails early with the
    // argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind is handed parent rather than the inflate result.
    inflater.inflate(R.layout.widget_sms_code_white, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSmsCodeWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_validate_code;
      FixedTextInputEditText etValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (etValidateCode == null) {
        break missingId;
      }

      id = R.id.layout_validate_code;
      TextInputLayout layoutValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidateCode == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root.
      return new WidgetSmsCodeWhiteBinding(rootView, etValidateCode, layoutValidateCode,
          tvSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
