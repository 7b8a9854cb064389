/*
 * Gives ForeignCardPhotoActivity typed handles on kyc_foreign_card_photo: the title bar, two image
 * views, two TextViews named as re-upload buttons and the next button. inflate creates the layout
 * and passes its root to bind. bind resolves the six IDs in order and returns a binding only when
 * every one is found; otherwise it throws a NullPointerException with the first missing ID's
 * resource name.
 */
package com.jalnevik.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

/**
 * Binds kyc_foreign_card_photo (ForeignCardPhotoActivity): the title, the document's front and the selfie holding it, each with its upload button, and the next button.
 */
public final class KycForeignCardPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final ImageView ivCardFront;

  /**
   * Typed as TextView, unlike btnNext. A Button in the layout still fits this field, since Button
   * extends TextView.
   */
  @NonNull
  public final TextView btnReuploadFront;

  @NonNull
  public final ImageView ivHoldingSelfie;

  /**
   * Bound to btn_reupload_back and looked up right after ivHoldingSelfie.
   */
  @NonNull
  public final TextView btnReuploadBack;

  @NonNull
  public final Button btnNext;

  /**
   * Private, so only bind, after its null checks, can create a binding; every field is then fixed
   * for the binding's life.
   */
  private KycForeignCardPhotoBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleBar, @NonNull ImageView ivCardFront, @NonNull TextView btnReuploadFront, @NonNull ImageView ivHoldingSelfie, @NonNull TextView btnReuploadBack, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivCardFront = ivCardFront;
    this.btnReuploadFront = btnReuploadFront;
    this.ivHoldingSelfie = ivHoldingSelfie;
    this.btnReuploadBack = btnReuploadBack;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycForeignCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the root's layout_ attributes then have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycForeignCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the layout root. A non-null parent is
    // needed when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.kyc_foreign_card_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycForeignCardPhotoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the throw below can name it.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.iv_card_front;
      ImageView ivCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFront == null) {
        break missingId;
      }
      id = R.id.btn_reupload_front;
      TextView btnReuploadFront = ViewBindings.findChildViewById(rootView, id);
      if (btnReuploadFront == null) {
        break missingId;
      }
      id = R.id.iv_holding_selfie;
      ImageView ivHoldingSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivHoldingSelfie == null) {
        break missingId;
      }
      id = R.id.btn_reupload_back;
      TextView btnReuploadBack = ViewBindings.findChildViewById(rootView, id);
      if (btnReuploadBack == null) {
        break missingId;
      }
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      // Reached only when all six views were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new KycForeignCardPhotoBinding((LinearLayout) rootView, titleBar, ivCardFront, btnReuploadFront, ivHoldingSelfie, btnReuploadBack, btnNext);
    }
    // Example: with iv_holding_selfie absent, the checks pass title_bar, iv_card_front and
    // btn_reupload_front, then break. The message carries that ID's package:id/iv_holding_selfie
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
