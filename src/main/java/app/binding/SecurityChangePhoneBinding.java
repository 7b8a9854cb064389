/*
 * Gives typed access to the security_change_phone_bind layout: a LinearLayout root holding a
 * Button, a TitleView and a TextView. inflate creates the layout and passes its root to bind,
 * which finds the three children by ID in order and throws a NullPointerException naming the first
 * missing one.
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
import com.jalnevik.brirolio.view.TitleView;

public final class SecurityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerificationOldPhone;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private so only bind creates instances, after it has null-checked all three views.
   */
  private SecurityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerificationOldPhone, @NonNull TitleView titleView,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnVerificationOldPhone = btnVerificationOldPhone;
    this.titleView = titleView;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the check below adds it to parent only when
    // asked, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.security_change_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_verification_old_phone;
      Button btnVerificationOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationOldPhone == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // All three references are known non-null at this point; rootView must be a LinearLayout or
      // the cast throws.
      return new SecurityChangePhoneBinding((LinearLayout) rootView, btnVerificationOldPhone,
          titleView, tvPhoneNumber);
    }
    // id still holds the ID whose lookup broke out, e.g. R.id.title_view if only the TitleView
    // were missing, and getResourceName turns it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
