/*
 * Gives typed access to the kyc_living_description layout: two buttons, four ConstraintLayouts
 * with IDs case_1 to case_4, four ImageViews with IDs iv_case1 to iv_case4, a StepView and a title
 * TextView. The inflate overloads load the layout, and bind resolves all views by walking the
 * twelve IDs in field order. Because the constructor is private and bind fails on the first absent
 * ID, any instance in hand has all twelve references set.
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
import com.jalnevik.brirolio.view.StepView;

public final class KycLivingDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  /**
   * Maps to R.id.case_1, with an underscore, while ivCase1 maps to R.id.iv_case1 without one;
   * renaming either ID in the layout requires the matching lookup in bind to change too.
   */
  @NonNull
  public final ConstraintLayout case1;

  @NonNull
  public final ConstraintLayout case2;

  @NonNull
  public final ConstraintLayout case3;

  @NonNull
  public final ConstraintLayout case4;

  @NonNull
  public final ImageView ivCase1;

  @NonNull
  public final ImageView ivCase2;

  @NonNull
  public final ImageView ivCase3;

  @NonNull
  public final ImageView ivCase4;

  /**
   * StepView is a project widget; bind only requires that the view with ID step_view can be
   * assigned to that type.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView uploadDocumentTitle;

  /**
   * Instances are created only by bind. The argument order must match the order in which bind
   * passes the views, because several parameters share a type and a swap would still compile.
   */
  private KycLivingDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLast,
      @NonNull Button btnNext, @NonNull ConstraintLayout case1, @NonNull ConstraintLayout case2,
      @NonNull ConstraintLayout case3, @NonNull ConstraintLayout case4,
      @NonNull ImageView ivCase1, @NonNull ImageView ivCase2, @NonNull ImageView ivCase3,
      @NonNull ImageView ivCase4, @NonNull StepView stepView,
      @NonNull TextView uploadDocumentTitle) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.case1 = case1;
    this.case2 = case2;
    this.case3 = case3;
    this.case4 = case4;
    this.ivCase1 = ivCase1;
    this.ivCase2 = ivCase2;
    this.ivCase3 = ivCase3;
    this.ivCase4 = ivCase4;
    this.stepView = stepView;
    this.uploadDocumentTitle = uploadDocumentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycLivingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and
    // without layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycLivingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_living_description, parent, false);
    // Attaching here rather than through the inflater keeps root equal to the layout root, which
    // bind needs to cast to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycLivingDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order, and the first one returning null jumps past the return to
    // the error path. For example, if btn_last, btn_next and case_1 resolve but case_2 does not,
    // id holds R.id.case_2 and the remaining eight views are not searched.
    missingId: {
      id = R.id.btn_last;
      Button btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.case_1;
      ConstraintLayout case1 = ViewBindings.findChildViewById(rootView, id);
      if (case1 == null) {
        break missingId;
      }

      id = R.id.case_2;
      ConstraintLayout case2 = ViewBindings.findChildViewById(rootView, id);
      if (case2 == null) {
        break missingId;
      }

      id = R.id.case_3;
      ConstraintLayout case3 = ViewBindings.findChildViewById(rootView, id);
      if (case3 == null) {
        break missingId;
      }

      id = R.id.case_4;
      ConstraintLayout case4 = ViewBindings.findChildViewById(rootView, id);
      if (case4 == null) {
        break missingId;
      }

      id = R.id.iv_case1;
      ImageView ivCase1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCase1 == null) {
        break missingId;
      }

      id = R.id.iv_case2;
      ImageView ivCase2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCase2 == null) {
        break missingId;
      }

      id = R.id.iv_case3;
      ImageView ivCase3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCase3 == null) {
        break missingId;
      }

      id = R.id.iv_case4;
      ImageView ivCase4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCase4 == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.upload_document_title;
      TextView uploadDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new KycLivingDescriptionBinding((ConstraintLayout) rootView, btnLast, btnNext, case1,
          case2, case3, case4, ivCase1, ivCase2, ivCase3, ivCase4, stepView, uploadDocumentTitle);
    }
    // id still holds the last ID attempted, so the resource name reported is that of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
