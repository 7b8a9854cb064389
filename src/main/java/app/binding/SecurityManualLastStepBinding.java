/*
 * Binds the security_manual_last_step layout, rooted at a ConstraintLayout, to twenty-one typed
 * child fields covering buttons, images, text, several ConstraintLayout containers, a ScrollView,
 * a FrameLayout and a TitleView. Callers get an instance through inflate, which inflates and
 * optionally attaches the layout before delegating, or through bind on an already inflated view.
 * bind checks each of the twenty-one ids in a fixed order and constructs the binding only when
 * every one resolves. A single missing child aborts with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

/**
 * Every field is final and set once by the private constructor, so a caller cannot swap any
 * referenced view after binding.
 */
public final class SecurityManualLastStepBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextView firstStepTitle;

  @NonNull
  public final ImageView ivComplexBackground;

  @NonNull
  public final ImageView ivDocumentOcclusion;

  @NonNull
  public final ImageView ivHandHeld;

  @NonNull
  public final ImageView ivIncompletePortrait;

  @NonNull
  public final ImageView ivTooBrightOrDark;

  @NonNull
  public final ImageView ivUploadHandHeld;

  @NonNull
  public final LinearLayout laCase;

  @NonNull
  public final ConstraintLayout laFailedCase;

  @NonNull
  public final ConstraintLayout laNotSelected;

  @NonNull
  public final ConstraintLayout laSelected;

  @NonNull
  public final ConstraintLayout laStep;

  @NonNull
  public final TextView requireTitle;

  /**
   * Typed as plain View, so any view class carrying the step id satisfies the lookup, and code
   * using it gets only View methods without a cast.
   */
  @NonNull
  public final View step;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvRequireContent;

  @NonNull
  public final FrameLayout uploadInternal;

  /**
   * No validation happens here; the constructor relies on bind having found every argument first.
   */
  private SecurityManualLastStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull Button btnUpload, @NonNull TextView firstStepTitle,
      @NonNull ImageView ivComplexBackground, @NonNull ImageView ivDocumentOcclusion,
      @NonNull ImageView ivHandHeld, @NonNull ImageView ivIncompletePortrait,
      @NonNull ImageView ivTooBrightOrDark, @NonNull ImageView ivUploadHandHeld,
      @NonNull LinearLayout laCase, @NonNull ConstraintLayout laFailedCase,
      @NonNull ConstraintLayout laNotSelected, @NonNull ConstraintLayout laSelected,
      @NonNull ConstraintLayout laStep, @NonNull TextView requireTitle, @NonNull View step,
      @NonNull ScrollView svContent, @NonNull TextView tips, @NonNull TitleView titleView,
      @NonNull TextView tvRequireContent, @NonNull FrameLayout uploadInternal) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnUpload = btnUpload;
    this.firstStepTitle = firstStepTitle;
    this.ivComplexBackground = ivComplexBackground;
    this.ivDocumentOcclusion = ivDocumentOcclusion;
    this.ivHandHeld = ivHandHeld;
    this.ivIncompletePortrait = ivIncompletePortrait;
    this.ivTooBrightOrDark = ivTooBrightOrDark;
    this.ivUploadHandHeld = ivUploadHandHeld;
    this.laCase = laCase;
    this.laFailedCase = laFailedCase;
    this.laNotSelected = laNotSelected;
    this.laSelected = laSelected;
    this.laStep = laStep;
    this.requireTitle = requireTitle;
    this.step = step;
    this.svContent = svContent;
    this.tips = tips;
    this.titleView = titleView;
    this.tvRequireContent = tvRequireContent;
    this.uploadInternal = uploadInternal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityManualLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given layout params by a
    // container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityManualLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; handing the parent to the inflater only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.security_manual_last_step, parent, false);
    // When true, attachment happens before bind, so a bind failure leaves the root already added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityManualLastStepBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This is the first lookup, so a missing btn_commit is reported even if later ids are also
      // missing.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.first_step_title;
      TextView firstStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstStepTitle == null) {
        break missingId;
      }

      id = R.id.iv_complex_background;
      ImageView ivComplexBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivComplexBackground == null) {
        break missingId;
      }

      id = R.id.iv_document_occlusion;
      ImageView ivDocumentOcclusion = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentOcclusion == null) {
        break missingId;
      }

      id = R.id.iv_hand_held;
      ImageView ivHandHeld = ViewBindings.findChildViewById(rootView, id);
      if (ivHandHeld == null) {
        break missingId;
      }

      id = R.id.iv_incomplete_portrait;
      ImageView ivIncompletePortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivIncompletePortrait == null) {
        break missingId;
      }

      id = R.id.iv_too_bright_or_dark;
      ImageView ivTooBrightOrDark = ViewBindings.findChildViewById(rootView, id);
      if (ivTooBrightOrDark == null) {
        break missingId;
      }

      id = R.id.iv_upload_hand_held;
      ImageView ivUploadHandHeld = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadHandHeld == null) {
        break missingId;
      }

      id = R.id.la_case;
      LinearLayout laCase = ViewBindings.findChildViewById(rootView, id);
      if (laCase == null) {
        break missingId;
      }

      id = R.id.la_failed_case;
      ConstraintLayout laFailedCase = ViewBindings.findChildViewById(rootView, id);
      if (laFailedCase == null) {
        break missingId;
      }

      id = R.id.la_not_selected;
      ConstraintLayout laNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (laNotSelected == null) {
        break missingId;
      }

      id = R.id.la_selected;
      ConstraintLayout laSelected = ViewBindings.findChildViewById(rootView, id);
      if (laSelected == null) {
        break missingId;
      }

      id = R.id.la_step;
      ConstraintLayout laStep = ViewBindings.findChildViewById(rootView, id);
      if (laStep == null) {
        break missingId;
      }

      id = R.id.require_title;
      TextView requireTitle = ViewBindings.findChildViewById(rootView, id);
      if (requireTitle == null) {
        break missingId;
      }

      // If this lookup fails, fifteen earlier lookups have already succeeded and id holds
      // R.id.step when the block is left, so the message names step.
      id = R.id.step;
      View step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_require_content;
      TextView tvRequireContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireContent == null) {
        break missingId;
      }

      id = R.id.upload_internal;
      FrameLayout uploadInternal = ViewBindings.findChildViewById(rootView, id);
      if (uploadInternal == null) {
        break missingId;
      }

      // Reached only after all twenty-one views are found; the root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new SecurityManualLastStepBinding((ConstraintLayout) rootView, btnCommit, btnUpload,
          firstStepTitle, ivComplexBackground, ivDocumentOcclusion, ivHandHeld, ivIncompletePortrait,
          ivTooBrightOrDark, ivUploadHandHeld, laCase, laFailedCase, laNotSelected, laSelected,
          laStep, requireTitle, step, svContent, tips, titleView, tvRequireContent, uploadInternal);
    }
    // The id left over from the failed lookup is converted to its resource name, so the message
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name to the fixed prefix; the method never returns normally on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
