/*
 * Binds the views of the security_manual_mainland_first_step layout to typed, non-null fields, so
 * callers can reach each widget without doing their own lookups. An instance comes from one of the
 * inflate overloads, which build the view tree and hand it to bind, or from bind called on a tree
 * that already exists. bind resolves every required child by resource id. It then either builds a
 * fully filled instance through the private constructor or throws, so no instance ever holds a
 * missing view. getRoot returns the top ConstraintLayout for placing the tree in a window or
 * parent.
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

public final class SecurityManualFirstStepBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.btn_next. Like every public field here, it is assigned once in the
   * constructor and is never null, because bind throws before construction if any lookup returns
   * null.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView firstStepTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  /**
   * The four document photo views are checked in the order ambiguous, bright, incomplete, matched,
   * so if several are absent the error names the earliest of them in that order.
   */
  @NonNull
  public final ImageView ivDocumentPhotoAmbiguous;

  @NonNull
  public final ImageView ivDocumentPhotoBright;

  @NonNull
  public final ImageView ivDocumentPhotoIncomplete;

  @NonNull
  public final ImageView ivDocumentPhotoMatched;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final LinearLayout laBackUpload;

  @NonNull
  public final LinearLayout laFrontUpload;

  @NonNull
  public final ConstraintLayout laPhotoRequirements;

  @NonNull
  public final ConstraintLayout laStep;

  @NonNull
  public final ConstraintLayout laUploadBackDocument;

  @NonNull
  public final ConstraintLayout laUploadFrontDocument;

  @NonNull
  public final TextView photoRequirements;

  /**
   * Declared as plain View, so bind accepts whatever widget carries R.id.step with no narrower
   * type check, unlike the typed fields whose assignment casts the result.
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
  public final TextView tvBackAgain;

  @NonNull
  public final TextView tvFrontAgain;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final FrameLayout uploadBackInternal;

  @NonNull
  public final FrameLayout uploadFrontInternal;

  /**
   * Private, so bind is the only place an instance is created. It stores each argument unchanged
   * and does no checks of its own, relying on bind having confirmed every view first.
   */
  private SecurityManualFirstStepBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull TextView firstStepTitle, @NonNull ImageView ivBack, @NonNull ImageView ivCamera,
      @NonNull ImageView ivDocumentPhotoAmbiguous, @NonNull ImageView ivDocumentPhotoBright,
      @NonNull ImageView ivDocumentPhotoIncomplete, @NonNull ImageView ivDocumentPhotoMatched,
      @NonNull ImageView ivFront, @NonNull LinearLayout laBackUpload,
      @NonNull LinearLayout laFrontUpload, @NonNull ConstraintLayout laPhotoRequirements,
      @NonNull ConstraintLayout laStep, @NonNull ConstraintLayout laUploadBackDocument,
      @NonNull ConstraintLayout laUploadFrontDocument, @NonNull TextView photoRequirements,
      @NonNull View step, @NonNull ScrollView svContent, @NonNull TextView tips,
      @NonNull TitleView titleView, @NonNull TextView tvBackAgain, @NonNull TextView tvFrontAgain,
      @NonNull TextView tvUpload, @NonNull FrameLayout uploadBackInternal,
      @NonNull FrameLayout uploadFrontInternal) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.firstStepTitle = firstStepTitle;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivDocumentPhotoAmbiguous = ivDocumentPhotoAmbiguous;
    this.ivDocumentPhotoBright = ivDocumentPhotoBright;
    this.ivDocumentPhotoIncomplete = ivDocumentPhotoIncomplete;
    this.ivDocumentPhotoMatched = ivDocumentPhotoMatched;
    this.ivFront = ivFront;
    this.laBackUpload = laBackUpload;
    this.laFrontUpload = laFrontUpload;
    this.laPhotoRequirements = laPhotoRequirements;
    this.laStep = laStep;
    this.laUploadBackDocument = laUploadBackDocument;
    this.laUploadFrontDocument = laUploadFrontDocument;
    this.photoRequirements = photoRequirements;
    this.step = step;
    this.svContent = svContent;
    this.tips = tips;
    this.titleView = titleView;
    this.tvBackAgain = tvBackAgain;
    this.tvFrontAgain = tvFrontAgain;
    this.tvUpload = tvUpload;
    this.uploadBackInternal = uploadBackInternal;
    this.uploadFrontInternal = uploadFrontInternal;
  }

  /**
   * Returns the same ConstraintLayout object that was passed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent, so its root gets no
   * layout params from a container and stays detached.
   */
  @NonNull
  public static SecurityManualFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityManualFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent only supplies layout params, and
    // attaching happens through the explicit addView below.
    final View root = inflater.inflate(R.layout.security_manual_mainland_first_step, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 25 required ids in a fixed order and stops at the first one not found. Each
   * result is assigned to a variable of the field's declared type, so a view of the wrong class
   * raises ClassCastException rather than the missing-view error. Example: if the tree has
   * btn_next but lacks first_step_title, the block is left with id equal to R.id.first_step_title,
   * and the exception names that resource.
   */
  @NonNull
  public static SecurityManualFirstStepBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.first_step_title;
      TextView firstStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstStepTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_document_photo_ambiguous;
      ImageView ivDocumentPhotoAmbiguous = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentPhotoAmbiguous == null) {
        break missingId;
      }

      id = R.id.iv_document_photo_bright;
      ImageView ivDocumentPhotoBright = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentPhotoBright == null) {
        break missingId;
      }

      id = R.id.iv_document_photo_incomplete;
      ImageView ivDocumentPhotoIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentPhotoIncomplete == null) {
        break missingId;
      }

      id = R.id.iv_document_photo_matched;
      ImageView ivDocumentPhotoMatched = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentPhotoMatched == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.la_back_upload;
      LinearLayout laBackUpload = ViewBindings.findChildViewById(rootView, id);
      if (laBackUpload == null) {
        break missingId;
      }

      id = R.id.la_front_upload;
      LinearLayout laFrontUpload = ViewBindings.findChildViewById(rootView, id);
      if (laFrontUpload == null) {
        break missingId;
      }

      // Several containers found here are ConstraintLayouts nested under the root one. Each is
      // looked up by its own id, so how deep it sits in the tree does not change the lookup.
      id = R.id.la_photo_requirements;
      ConstraintLayout laPhotoRequirements = ViewBindings.findChildViewById(rootView, id);
      if (laPhotoRequirements == null) {
        break missingId;
      }

      id = R.id.la_step;
      ConstraintLayout laStep = ViewBindings.findChildViewById(rootView, id);
      if (laStep == null) {
        break missingId;
      }

      id = R.id.la_upload_back_document;
      ConstraintLayout laUploadBackDocument = ViewBindings.findChildViewById(rootView, id);
      if (laUploadBackDocument == null) {
        break missingId;
      }

      id = R.id.la_upload_front_document;
      ConstraintLayout laUploadFrontDocument = ViewBindings.findChildViewById(rootView, id);
      if (laUploadFrontDocument == null) {
        break missingId;
      }

      id = R.id.photo_requirements;
      TextView photoRequirements = ViewBindings.findChildViewById(rootView, id);
      if (photoRequirements == null) {
        break missingId;
      }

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
      // Cast to the app's TitleView class, so the element carrying title_view in the layout must
      // be that class or a subclass of it.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.upload_back_internal;
      FrameLayout uploadBackInternal = ViewBindings.findChildViewById(rootView, id);
      if (uploadBackInternal == null) {
        break missingId;
      }

      id = R.id.upload_front_internal;
      FrameLayout uploadFrontInternal = ViewBindings.findChildViewById(rootView, id);
      if (uploadFrontInternal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView assumes the layout's top
      // element is a ConstraintLayout.
      return new SecurityManualFirstStepBinding((ConstraintLayout) rootView, btnNext, firstStepTitle,
          ivBack, ivCamera, ivDocumentPhotoAmbiguous, ivDocumentPhotoBright, ivDocumentPhotoIncomplete,
          ivDocumentPhotoMatched, ivFront, laBackUpload, laFrontUpload, laPhotoRequirements, laStep,
          laUploadBackDocument, laUploadFrontDocument, photoRequirements, step, svContent, tips,
          titleView, tvBackAgain, tvFrontAgain, tvUpload, uploadBackInternal, uploadFrontInternal);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name of the form
    // package:id/name. For example, when tv_upload is absent, the message ends in id/tv_upload.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because a required non-null field could not be filled, and
    // no partly built binding is returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
