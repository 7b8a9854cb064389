/*
 * Gives typed, named access to the 28 child views of the kyc_document_upload layout, whose root is
 * a ScrollView. inflate builds the view tree, optionally attaches it to a parent, and then passes
 * the root to bind. bind resolves each child by id one after another and builds the holder only
 * when all of them exist. If any child is absent, it throws with that id's resource name. After
 * construction the object only hands out the references it captured, so every field refers to a
 * view inside the tree returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.StepView;

public final class KycDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout docBlurredLa;

  @NonNull
  public final ConstraintLayout docMissingLa;

  @NonNull
  public final ConstraintLayout docStandardLa;

  @NonNull
  public final ConstraintLayout docStrongLightLa;

  @NonNull
  public final ConstraintLayout documentBackInternalLa;

  @NonNull
  public final ConstraintLayout documentBackLa;

  @NonNull
  public final ConstraintLayout documentFontInternalLa;

  @NonNull
  public final ConstraintLayout documentFontLa;

  @NonNull
  public final ConstraintLayout documentRequestLa;

  @NonNull
  public final TextView documentRequestTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDocumentBack;

  @NonNull
  public final ImageView ivDocumentBlurred;

  @NonNull
  public final ImageView ivDocumentCamera;

  @NonNull
  public final ImageView ivDocumentCamera2;

  @NonNull
  public final ImageView ivDocumentFont;

  @NonNull
  public final ImageView ivDocumentMissing;

  @NonNull
  public final ImageView ivDocumentStandard;

  @NonNull
  public final ImageView ivDocumentStrongLight;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvBackAgain;

  @NonNull
  public final TextView tvFrontAgain;

  @NonNull
  public final TextView uploadDocumentTitle;

  /**
   * Only bind calls this, and only after all 28 lookups succeeded, so no field is ever null. The
   * argument order must match the field order exactly. Many neighbouring parameters share a type
   * (ten ConstraintLayouts, ten ImageViews and seven TextViews), so swapping two of them would
   * still compile and wire the wrong view to a field.
   */
  private KycDocumentUploadBinding(@NonNull ScrollView rootView, @NonNull Button btnLast,
      @NonNull Button btnNext, @NonNull ConstraintLayout docBlurredLa,
      @NonNull ConstraintLayout docMissingLa, @NonNull ConstraintLayout docStandardLa,
      @NonNull ConstraintLayout docStrongLightLa,
      @NonNull ConstraintLayout documentBackInternalLa, @NonNull ConstraintLayout documentBackLa,
      @NonNull ConstraintLayout documentFontInternalLa, @NonNull ConstraintLayout documentFontLa,
      @NonNull ConstraintLayout documentRequestLa, @NonNull TextView documentRequestTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackground,
      @NonNull ImageView ivDocumentBack, @NonNull ImageView ivDocumentBlurred,
      @NonNull ImageView ivDocumentCamera, @NonNull ImageView ivDocumentCamera2,
      @NonNull ImageView ivDocumentFont, @NonNull ImageView ivDocumentMissing,
      @NonNull ImageView ivDocumentStandard, @NonNull ImageView ivDocumentStrongLight,
      @NonNull StepView stepView, @NonNull TextView tvAction, @NonNull TextView tvAction2,
      @NonNull TextView tvBackAgain, @NonNull TextView tvFrontAgain,
      @NonNull TextView uploadDocumentTitle) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.docBlurredLa = docBlurredLa;
    this.docMissingLa = docMissingLa;
    this.docStandardLa = docStandardLa;
    this.docStrongLightLa = docStrongLightLa;
    this.documentBackInternalLa = documentBackInternalLa;
    this.documentBackLa = documentBackLa;
    this.documentFontInternalLa = documentFontInternalLa;
    this.documentFontLa = documentFontLa;
    this.documentRequestLa = documentRequestLa;
    this.documentRequestTitle = documentRequestTitle;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivDocumentBack = ivDocumentBack;
    this.ivDocumentBlurred = ivDocumentBlurred;
    this.ivDocumentCamera = ivDocumentCamera;
    this.ivDocumentCamera2 = ivDocumentCamera2;
    this.ivDocumentFont = ivDocumentFont;
    this.ivDocumentMissing = ivDocumentMissing;
    this.ivDocumentStandard = ivDocumentStandard;
    this.ivDocumentStrongLight = ivDocumentStrongLight;
    this.stepView = stepView;
    this.tvAction = tvAction;
    this.tvAction2 = tvAction2;
    this.tvBackAgain = tvBackAgain;
    this.tvFrontAgain = tvFrontAgain;
    this.uploadDocumentTitle = uploadDocumentTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call. Putting it into a hierarchy is up to the caller
    // unless inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static KycDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, and nothing is attached;
    // the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the root itself. Passing parent here only lets it
    // build layout params that match that parent's type.
    View root = inflater.inflate(R.layout.kyc_document_upload, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception is thrown while the
    // root is already a child of parent, and nothing removes it again.
    return bind(root);
  }

  @NonNull
  public static KycDocumentUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the alphabetical order of the ids, not their position in the layout. Example:
    // if iv_document_font and tv_action are both absent, the break happens at iv_document_font,
    // the message names only that id, and tv_action is never searched for.
    missingId: {
      // Each step overwrites id before its lookup, so the value left when the block is exited is
      // exactly the id that failed.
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

      id = R.id.doc_blurred_la;
      ConstraintLayout docBlurredLa = ViewBindings.findChildViewById(rootView, id);
      if (docBlurredLa == null) {
        break missingId;
      }

      id = R.id.doc_missing_la;
      ConstraintLayout docMissingLa = ViewBindings.findChildViewById(rootView, id);
      if (docMissingLa == null) {
        break missingId;
      }

      id = R.id.doc_standard_la;
      ConstraintLayout docStandardLa = ViewBindings.findChildViewById(rootView, id);
      if (docStandardLa == null) {
        break missingId;
      }

      id = R.id.doc_strong_light_la;
      ConstraintLayout docStrongLightLa = ViewBindings.findChildViewById(rootView, id);
      if (docStrongLightLa == null) {
        break missingId;
      }

      id = R.id.document_back_internal_la;
      ConstraintLayout documentBackInternalLa = ViewBindings.findChildViewById(rootView, id);
      if (documentBackInternalLa == null) {
        break missingId;
      }

      id = R.id.document_back_la;
      ConstraintLayout documentBackLa = ViewBindings.findChildViewById(rootView, id);
      if (documentBackLa == null) {
        break missingId;
      }

      id = R.id.document_font_internal_la;
      ConstraintLayout documentFontInternalLa = ViewBindings.findChildViewById(rootView, id);
      if (documentFontInternalLa == null) {
        break missingId;
      }

      id = R.id.document_font_la;
      ConstraintLayout documentFontLa = ViewBindings.findChildViewById(rootView, id);
      if (documentFontLa == null) {
        break missingId;
      }

      id = R.id.document_request_la;
      ConstraintLayout documentRequestLa = ViewBindings.findChildViewById(rootView, id);
      if (documentRequestLa == null) {
        break missingId;
      }

      id = R.id.document_request_title;
      TextView documentRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentRequestTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_document_back;
      ImageView ivDocumentBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentBack == null) {
        break missingId;
      }

      id = R.id.iv_document_blurred;
      ImageView ivDocumentBlurred = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentBlurred == null) {
        break missingId;
      }

      // iv_document_camera and iv_document_camera2 are separate ids. Each must be present on its
      // own, and one cannot stand in for the other.
      id = R.id.iv_document_camera;
      ImageView ivDocumentCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentCamera == null) {
        break missingId;
      }

      id = R.id.iv_document_camera2;
      ImageView ivDocumentCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentCamera2 == null) {
        break missingId;
      }

      id = R.id.iv_document_font;
      ImageView ivDocumentFont = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentFont == null) {
        break missingId;
      }

      id = R.id.iv_document_missing;
      ImageView ivDocumentMissing = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentMissing == null) {
        break missingId;
      }

      id = R.id.iv_document_standard;
      ImageView ivDocumentStandard = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentStandard == null) {
        break missingId;
      }

      id = R.id.iv_document_strong_light;
      ImageView ivDocumentStrongLight = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentStrongLight == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_action2;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tv_back_again;
      TextView tvBackAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAgain == null) {
        break missingId;
      }

      id = R.id.tv_front_again;
      TextView tvFrontAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontAgain == null) {
        break missingId;
      }

      id = R.id.upload_document_title;
      TextView uploadDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ScrollView, even
      // when every child lookup succeeded.
      return new KycDocumentUploadBinding((ScrollView) rootView, btnLast, btnNext, docBlurredLa,
          docMissingLa, docStandardLa, docStrongLightLa, documentBackInternalLa, documentBackLa,
          documentFontInternalLa, documentFontLa, documentRequestLa, documentRequestTitle, ivBack,
          ivBackground, ivDocumentBack, ivDocumentBlurred, ivDocumentCamera, ivDocumentCamera2,
          ivDocumentFont, ivDocumentMissing, ivDocumentStandard, ivDocumentStrongLight, stepView,
          tvAction, tvAction2, tvBackAgain, tvFrontAgain, uploadDocumentTitle);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's result non-null. The label and this local
    // share the name missingId without conflict, because Java keeps labels and variables in
    // separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
