/*
 * Looks up the camera screen's views once and keeps them as final fields, so callers can reach
 * each control without searching the view tree again. inflate creates the layout and hands its
 * root to bind. bind finds ten child views by id in a fixed sequence and builds the binding only
 * when all ten are present; otherwise it throws, naming the first id it could not find.
 */
package com.jalnevik.brirolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolio.camera.widget.RecordTimeView;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.CameraActionButton;

/**
 * Wraps R.layout.activity_camera (CameraActivity): the preview container inside the
 * ConstraintLayout root, the record button and timer, the close/switch/retake/use controls and
 * the auth guide overlay.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final LinearLayout previewContainer;
  @NonNull
  public final CameraActionButton recordButton;
  @NonNull
  public final RecordTimeView recordTimeView;
  @NonNull
  public final TextView closeButton;
  @NonNull
  public final ImageView switchCameraButton;
  @NonNull
  public final TextView retakeButton;
  @NonNull
  public final TextView useButton;
  @NonNull
  public final ImageView authGuideView;
  @NonNull
  public final TextView authGuideTitle;
  @NonNull
  public final TextView authGuideContent;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout previewContainer, @NonNull CameraActionButton recordButton,
      @NonNull RecordTimeView recordTimeView, @NonNull TextView closeButton,
      @NonNull ImageView switchCameraButton, @NonNull TextView retakeButton,
      @NonNull TextView useButton, @NonNull ImageView authGuideView,
      @NonNull TextView authGuideTitle, @NonNull TextView authGuideContent) {
    this.rootView = rootView;
    this.previewContainer = previewContainer;
    this.recordButton = recordButton;
    this.recordTimeView = recordTimeView;
    this.closeButton = closeButton;
    this.switchCameraButton = switchCameraButton;
    this.retakeButton = retakeButton;
    this.useButton = useButton;
    this.authGuideView = authGuideView;
    this.authGuideTitle = authGuideTitle;
    this.authGuideContent = authGuideContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to build layout params, and it returns
    // the layout's own root for bind. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the missing view's id; reaching the return means all ten views were found.
    missingId: {
      id = R.id.preview_container;
      LinearLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }
      id = R.id.iv_camera_action;
      CameraActionButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }
      id = R.id.time_view;
      RecordTimeView recordTimeView = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeView == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.iv_camera_switch;
      ImageView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }
      id = R.id.tv_again;
      TextView retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }
      id = R.id.tv_complete;
      TextView useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }
      id = R.id.iv_auth_guide;
      ImageView authGuideView = ViewBindings.findChildViewById(rootView, id);
      if (authGuideView == null) {
        break missingId;
      }
      id = R.id.tv_auth_guide_title;
      TextView authGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (authGuideTitle == null) {
        break missingId;
      }
      id = R.id.tv_auth_guide_content;
      TextView authGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (authGuideContent == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout without a check, so a root of another type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ActivityCameraBinding((ConstraintLayout) rootView, previewContainer,
          recordButton, recordTimeView, closeButton, switchCameraButton, retakeButton, useButton,
          authGuideView, authGuideTitle, authGuideContent);
    }
    // getResourceName turns the failing id into its full resource name, such as one ending in
    // id/tv_again, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
