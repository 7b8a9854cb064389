/*
 * Gives typed access to the views of the security_verify_old_password layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * requires all eight child views and builds the binding only when every lookup succeeds; the first
 * missing id is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;
import com.jalnevik.brirolio.view.TitleView;

/**
 * Fields are final and filled once from bind's lookups, so they stay tied to the root bind
 * received.
 */
public final class SecurityVerifyOldPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as the app's FixedTextInputEditText, so a plain EditText under et_old_password would
   * make bind throw ClassCastException.
   */
  @NonNull
  public final FixedTextInputEditText etOldPassword;

  /**
   * Both guidelines are required like any other view, so removing either from the layout makes
   * bind fail even though nothing else in this class reads them.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Bound by its own id, separately from etOldPassword; both must exist for bind to succeed.
   */
  @NonNull
  public final TextInputLayout layoutOldPassword;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTip;

  private SecurityVerifyOldPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull FixedTextInputEditText etOldPassword,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextInputLayout layoutOldPassword, @NonNull TitleView titleView,
      @NonNull TextView tvForget, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etOldPassword = etOldPassword;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.layoutOldPassword = layoutOldPassword;
    this.titleView = titleView;
    this.tvForget = tvForget;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityVerifyOldPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityVerifyOldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind gets the inflated root; the parent, when given,
    // only supplies layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.security_verify_old_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityVerifyOldPasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used for the error message below.
    int id;
    // Checks run in field order and break with id holding the missing view's id; for example, if
    // only guideline_right is absent, btn_next, et_old_password and guideline_left pass and the
    // message ends with id/guideline_right.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      FixedTextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.layout_old_password;
      TextInputLayout layoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPassword == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a ConstraintLayout root.
      return new SecurityVerifyOldPasswordBinding((ConstraintLayout) rootView, btnNext,
          etOldPassword, guidelineLeft, guidelineRight, layoutOldPassword, titleView, tvForget,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
