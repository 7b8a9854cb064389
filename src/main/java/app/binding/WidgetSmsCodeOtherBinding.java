/*
 * Binds three views that are inflated straight into a caller's container: a code input field, its
 * input layout and a text view. Unlike the other bindings, the root is the parent passed to
 * inflate, because the layout's views become that parent's children instead of forming a separate
 * root.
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

public final class WidgetSmsCodeOtherBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, or whatever view bind received, uncast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FixedTextInputEditText validateCodeInput;

  @NonNull
  public final TextInputLayout validateCodeLayout;

  @NonNull
  public final TextView smsCode;

  private WidgetSmsCodeOtherBinding(@NonNull View rootView,
      @NonNull FixedTextInputEditText validateCodeInput,
      @NonNull TextInputLayout validateCodeLayout, @NonNull TextView smsCode) {
    this.rootView = rootView;
    this.validateCodeInput = validateCodeInput;
    this.validateCodeLayout = validateCodeLayout;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmsCodeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent because the inflated views must be added to a container,
    // and that container becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new views join parent's existing
    // children.
    inflater.inflate(R.layout.widget_sms_code_other, parent);
    // Binding parent rather than a returned root means getRoot gives back the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static WidgetSmsCodeOtherBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    // A failed lookup exits with id naming the missing view, such as et_validate_code if the input
    // is absent, and the remaining ids are skipped.
    missingId: {
      id = R.id.et_validate_code;
      FixedTextInputEditText validateCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (validateCodeInput == null) {
        break missingId;
      }

      id = R.id.layout_validate_code;
      TextInputLayout validateCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (validateCodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      // No cast is applied, so any view works as root as long as all three ids exist among its
      // children.
      return new WidgetSmsCodeOtherBinding(rootView, validateCodeInput, validateCodeLayout,
          smsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
