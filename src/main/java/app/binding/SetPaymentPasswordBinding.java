/*
 * Binds ten views of the set_payment_password layout: two password inputs with their enclosing
 * input layouts, a confirm button, three text views and two guidelines. inflate creates the layout
 * and hands its root to bind. bind looks each id up in order, throws naming the first one that is
 * absent, and otherwise builds the binding through the private constructor.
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

public final class SetPaymentPasswordBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so the layout's top-level element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FixedTextInputEditText password;

  @NonNull
  public final FixedTextInputEditText passwordAgain;

  /**
   * Guidelines are looked up like any other view even though they only position others, so
   * removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextInputLayout passwordConfirmLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView jump;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after every view has been found.
   */
  private SetPaymentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull FixedTextInputEditText password,
      @NonNull FixedTextInputEditText passwordAgain, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextInputLayout passwordConfirmLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView describe, @NonNull TextView jump,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.passwordConfirmLayout = passwordConfirmLayout;
    this.passwordLayout = passwordLayout;
    this.describe = describe;
    this.jump = jump;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.set_payment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPaymentPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    // A failed check exits this block with id set to the missing view's id. For instance, if
    // btn_confirm is found but et_password is not, id equals R.id.et_password when the error code
    // runs, and no later lookups happen.
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_password;
      // Both password inputs are typed as FixedTextInputEditText, so the layout must use that
      // class or a subclass for each, or the assignment throws ClassCastException.
      FixedTextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      FixedTextInputEditText passwordAgain = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgain == null) {
        break missingId;
      }

      // The search is scoped to rootView's children, so only this layout's guideline_left is found
      // even if the same id exists elsewhere in the window.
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

      id = R.id.password_confirm_layout;
      TextInputLayout passwordConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmLayout == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new SetPaymentPasswordBinding((ConstraintLayout) rootView, confirmButton, password,
          passwordAgain, guidelineLeft, guidelineRight, passwordConfirmLayout, passwordLayout,
          describe, jump, title);
    }
    // Runs only after a break, building a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
