/*
 * Gives typed access to the views of the security_new_password layout. inflate builds the tree and
 * forwards its root to bind. bind fetches the title, the two password edit texts with their
 * TextInputLayouts, the hint text, the confirm button and two guidelines, then passes them to the
 * private constructor. Callers then read the public final fields instead of searching the tree.
 * bind throws if any required id is absent or the root is not a ConstraintLayout.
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

public final class SecurityNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Text is read from the edit text, while a Material TextInputLayout is where error messages and
   * floating hints are shown, so each edit text is paired with its layout field.
   */
  @NonNull
  public final FixedTextInputEditText newPasswordAgainEditText;

  @NonNull
  public final TextInputLayout newPasswordAgainInputLayout;

  @NonNull
  public final FixedTextInputEditText newPasswordEditText;

  /**
   * Bound from R.id.password_layout rather than an id containing new_password, so search the
   * layout for password_layout when moving or renaming this view.
   */
  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TitleView titleView;

  /**
   * The argument order in the call at the end of bind must match this parameter list. The two edit
   * texts and the two TextInputLayouts share types, so swapping them would compile silently.
   */
  private SecurityNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull FixedTextInputEditText newPasswordAgainEt,
      @NonNull TextInputLayout newPasswordAgainLayout, @NonNull FixedTextInputEditText newPasswordEt,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView tvHint,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.confirmButton = btnConfirm;
    this.leftGuideline = guidelineLeft;
    this.rightGuideline = guidelineRight;
    this.newPasswordAgainEditText = newPasswordAgainEt;
    this.newPasswordAgainInputLayout = newPasswordAgainLayout;
    this.newPasswordEditText = newPasswordEt;
    this.passwordInputLayout = passwordLayout;
    this.hintText = tvHint;
    this.titleView = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root for bind to cast, and
    // the optional parent only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.security_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityNewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Ids in this layout are snake_case (btn_confirm, view_title), unlike the camelCase field
      // names, so renaming a field here does not change which id is looked up.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.new_password_again_et;
      FixedTextInputEditText newPasswordAgainEt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordAgainEt == null) {
        break missingId;
      }

      id = R.id.new_password_again_layout;
      TextInputLayout newPasswordAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordAgainLayout == null) {
        break missingId;
      }

      id = R.id.new_password_et;
      FixedTextInputEditText newPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SecurityNewPasswordBinding((ConstraintLayout) rootView, btnConfirm,
          guidelineLeft, guidelineRight, newPasswordAgainEt, newPasswordAgainLayout,
          newPasswordEt, passwordLayout, tvHint, viewTitle);
    }
    // id holds the lookup that failed; for instance, if only the last lookup failed, the reported
    // name ends in id/view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
