/*
 * Binds the verification code widget's two children, an EditText and a TextView, using the
 * ViewGroup they are inflated into as the root. inflate always adds the layout's views to the
 * given parent and then binds the parent itself, so getRoot returns that parent and there is no
 * overload without one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * A view binding for the "widget_verification_code" layout.
 */
public final class VerificationCodeWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText validateCode;

  @NonNull
  public final TextView sendCode;

  private VerificationCodeWidgetBinding(@NonNull View rootView, @NonNull EditText validateCode,
      @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.validateCode = validateCode;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeWidgetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.et_validate_code;
      EditText validateCode = ViewBindings.findChildViewById(rootView, id);
      if (validateCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as root here.
      return new VerificationCodeWidgetBinding(rootView, validateCode, sendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VerificationCodeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why parent, not
    // the return value, is passed to bind and becomes the root.
    inflater.inflate(R.layout.widget_verification_code, parent);
    return bind(parent);
  }
}
