/*
 * Exposes the views of the link_account layout: a ConstraintLayout holding a next button, a
 * password field and its TextInputLayout, a back image, title, description, email and warning
 * texts, and a forgot-password text. The inflate overloads produce a root view and delegate to
 * bind. bind resolves the nine children in order and throws on the first absent one, so callers
 * get either a complete binding or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;

public final class LinkAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * FixedTextInputEditText is a project class. bind finds it by searching below the root, not
   * through layoutInputPassword, so it only needs to sit somewhere under the root with ID
   * et_password.
   */
  @NonNull
  public final FixedTextInputEditText etPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextInputLayout layoutInputPassword;

  /**
   * Declared as AppCompatTextView, while tvForgetPassword and tvWarning are plain TextView; for
   * each ID the layout must supply a view of at least the declared type, or the lookup's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEmailAddress;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private LinkAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull FixedTextInputEditText etPassword, @NonNull AppCompatImageView ivBack,
      @NonNull TextInputLayout layoutInputPassword, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvEmailAddress, @NonNull TextView tvForgetPassword,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.layoutInputPassword = layoutInputPassword;
    this.tvDesc = tvDesc;
    this.tvEmailAddress = tvEmailAddress;
    this.tvForgetPassword = tvForgetPassword;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are derived for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's layout params here; bind must receive the layout root, which
    // the inflater would not return if it did the attaching.
    View root = inflater.inflate(R.layout.link_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkAccountBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the nine lookups in a fixed order and breaks out at the first null, leaving
    // id on that view. For example, with btn_next, et_password and iv_back found but
    // layout_input_password missing, the thrown message ends in id/layout_input_password.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_password;
      FixedTextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_input_password;
      TextInputLayout layoutInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPassword == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      AppCompatTextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only with all nine views non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new LinkAccountBinding((ConstraintLayout) rootView, btnNext, etPassword, ivBack,
          layoutInputPassword, tvDesc, tvEmailAddress, tvForgetPassword, tvTitle, tvWarning);
    }
    // Turns the remembered numeric ID into a readable resource name, so the exception identifies
    // the view that does not match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
