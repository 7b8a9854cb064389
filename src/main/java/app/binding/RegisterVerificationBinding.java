/*
 * Binds the register_verification_layout to typed fields for a close icon, a register button, an
 * SMS code input and five text labels. Callers use inflate to build the views, or bind for an
 * existing root. bind checks the eight child ids in order and throws a NullPointerException naming
 * the first one missing. Only a root that passes every check becomes an instance, and getRoot
 * returns that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.SmsCodeInputLayout;

public final class RegisterVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the btn prefix this is an ImageView, not a Button. The layout element must be an
   * ImageView or a subclass, since the assignment from the generic lookup casts to this type.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnRegister;

  /**
   * Typed as SmsCodeInputLayout, so the element with id code_view must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SmsCodeInputLayout codeView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReceiveGuide;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every argument comes from bind after its null check, so no field can be null.
   */
  private RegisterVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnRegister,
      @NonNull SmsCodeInputLayout codeView, @NonNull TextView tvAccount,
      @NonNull TextView tvDesc, @NonNull TextView tvReceiveGuide, @NonNull TextView tvService,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRegister = btnRegister;
    this.codeView = codeView;
    this.tvAccount = tvAccount;
    this.tvDesc = tvDesc;
    this.tvReceiveGuide = tvReceiveGuide;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent with attachToRoot false, so it gets parent-derived
    // layout params, and it is attached on the next lines only when attachToParent is true.
    View root = inflater.inflate(R.layout.register_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterVerificationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it points at the view that was not
    // found.
    int id;
    missingId: {
      // For example, if btn_close and btn_register are found but code_view is not, the third check
      // breaks with id equal to R.id.code_view. The error then names code_view, and the remaining
      // five ids are never checked.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.code_view;
      SmsCodeInputLayout codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_receive_guide;
      TextView tvReceiveGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGuide == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new RegisterVerificationBinding((ConstraintLayout) rootView, btnClose, btnRegister,
          codeView, tvAccount, tvDesc, tvReceiveGuide, tvService, tvTitle);
    }
    // Converts the failing numeric id into its resource name, so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
