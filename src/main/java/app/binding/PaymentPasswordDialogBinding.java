/*
 * Binds the payment password dialog layout, whose root is a LinearLayout, to typed fields for its
 * two buttons, its password input, the input's wrapper layout and an error text. inflate builds
 * the view tree and passes its root to bind. bind looks up the five children in order and builds
 * the binding only if all of them are present; otherwise it throws a NullPointerException that
 * names the first missing id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;

public final class PaymentPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout layoutInputPassword;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so only bind creates instances, after every lookup returned a view. For that reason
   * none of the public fields can be null.
   */
  private PaymentPasswordDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout layoutInputPassword, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etPassword = etPassword;
    this.layoutInputPassword = layoutInputPassword;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the layout root, not the parent, comes back and is
    // handed to bind.
    View root = inflater.inflate(R.layout.dialog_payment_password, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPasswordDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If several views are missing, only the first in this order is reported. For example, with
    // both btn_reset and tv_error absent, the message names btn_reset.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.layout_input_password;
      TextInputLayout layoutInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPassword == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new PaymentPasswordDialogBinding((LinearLayout) rootView, btnConfirm, btnReset,
          etPassword, layoutInputPassword, tvError);
    }
    // The numeric id left from the failed lookup is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
