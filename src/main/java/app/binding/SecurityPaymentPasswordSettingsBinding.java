/*
 * Gives typed references to the views of the security_payment_password_settings layout, built the
 * same way as the personal share binding. inflate builds the layout and passes its root to bind,
 * which looks up each of the eight required children by id and throws a NullPointerException
 * naming the first one that is missing. The root must be a ConstraintLayout, and here no field
 * aliases the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class SecurityPaymentPasswordSettingsBinding implements ViewBinding {
  /**
   * Set from the view that bind searched and exposed only through getRoot. Every public field
   * refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout biometricPayment;

  @NonNull
  public final ConstraintLayout changePaymentPassword;

  @NonNull
  public final ConstraintLayout resetPaymentPassword;

  @NonNull
  public final ConstraintLayout setPaymentPassword;

  @NonNull
  public final SwitchCompat swBiometricPayment;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBiometric;

  @NonNull
  public final View viewTopSpace;

  /**
   * Private so that only bind creates instances, after confirming each argument was found.
   */
  private SecurityPaymentPasswordSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout biometricPayment,
      @NonNull ConstraintLayout changePaymentPassword,
      @NonNull ConstraintLayout resetPaymentPassword,
      @NonNull ConstraintLayout setPaymentPassword, @NonNull SwitchCompat swBiometricPayment,
      @NonNull TitleView titleView, @NonNull TextView tvBiometric, @NonNull View viewTopSpace) {
    this.rootView = rootView;
    this.biometricPayment = biometricPayment;
    this.changePaymentPassword = changePaymentPassword;
    this.resetPaymentPassword = resetPaymentPassword;
    this.setPaymentPassword = setPaymentPassword;
    this.swBiometricPayment = swBiometricPayment;
    this.titleView = titleView;
    this.tvBiometric = tvBiometric;
    this.viewTopSpace = viewTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityPaymentPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityPaymentPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root is added by hand afterwards when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.security_payment_password_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in constructor-argument order, which decides which id is reported when several
   * are missing. findChildViewById skips the root itself, so each id must sit on a descendant.
   */
  @NonNull
  public static SecurityPaymentPasswordSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves the block with id set to the lookup that failed, skipping the constructor
    // call.
    missingId: {
      id = R.id.biometric_payment;
      ConstraintLayout biometricPayment = ViewBindings.findChildViewById(rootView, id);
      if (biometricPayment == null) {
        break missingId;
      }

      id = R.id.change_payment_password;
      ConstraintLayout changePaymentPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentPassword == null) {
        break missingId;
      }

      id = R.id.reset_payment_password;
      ConstraintLayout resetPaymentPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPaymentPassword == null) {
        break missingId;
      }

      id = R.id.set_payment_password;
      ConstraintLayout setPaymentPassword = ViewBindings.findChildViewById(rootView, id);
      if (setPaymentPassword == null) {
        break missingId;
      }

      id = R.id.sw_biometric_payment;
      SwitchCompat swBiometricPayment = ViewBindings.findChildViewById(rootView, id);
      if (swBiometricPayment == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_biometric;
      TextView tvBiometric = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometric == null) {
        break missingId;
      }

      id = R.id.view_top_space;
      View viewTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpace == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only once every child has been
      // found.
      return new SecurityPaymentPasswordSettingsBinding((ConstraintLayout) rootView,
          biometricPayment, changePaymentPassword, resetPaymentPassword, setPaymentPassword,
          swBiometricPayment, titleView, tvBiometric, viewTopSpace);
    }
    // For example, if set_payment_password and title_view are both missing, the break at
    // set_payment_password leaves id on that lookup, so only that resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
