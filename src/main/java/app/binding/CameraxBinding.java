/*
 * Holds direct references to the views of the camerax layout so callers reach them through fields
 * instead of repeated id lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up seven child views by id in a fixed order and builds the holder only when
 * every one of them is found; otherwise it throws, naming the first id that was not found. The
 * fields are set once in the private constructor and never refreshed, so they keep pointing at the
 * views that were found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.CameraActionButton;
import com.jalnevik.brirolio.view.SilentShadeView;

public final class CameraxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionLa;

  @NonNull
  public final CameraActionButton ivCameraAction;

  @NonNull
  public final ImageView ivCameraSwitch;

  /**
   * Points at the stub itself. ViewStub replaces itself in its parent when inflated, so after that
   * this field still refers to the detached stub rather than to the content that took its place.
   */
  @NonNull
  public final ViewStub kycRecordFloating;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final SilentShadeView silentShadeView;

  @NonNull
  public final TextView tvCancel;

  private CameraxBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actionLa,
      @NonNull CameraActionButton ivCameraAction, @NonNull ImageView ivCameraSwitch,
      @NonNull ViewStub kycRecordFloating, @NonNull PreviewView previewView,
      @NonNull SilentShadeView silentShadeView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.actionLa = actionLa;
    this.ivCameraAction = ivCameraAction;
    this.ivCameraSwitch = ivCameraSwitch;
    this.kycRecordFloating = kycRecordFloating;
    this.previewView = previewView;
    this.silentShadeView = silentShadeView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and passes parent only so the root gets layout
    // params suited to that parent. The addView below does the attaching, and a true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.camerax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in alphabetical order. If both preview_view and tv_cancel are absent, the
    // break happens at preview_view, and tv_cancel is never looked up or reported.
    missingId: {
      id = R.id.action_la;
      ConstraintLayout actionLa = ViewBindings.findChildViewById(rootView, id);
      if (actionLa == null) {
        break missingId;
      }

      id = R.id.iv_camera_action;
      CameraActionButton ivCameraAction = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraAction == null) {
        break missingId;
      }

      id = R.id.iv_camera_switch;
      ImageView ivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.kyc_record_floating;
      ViewStub kycRecordFloating = ViewBindings.findChildViewById(rootView, id);
      if (kycRecordFloating == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.silent_shade_view;
      SilentShadeView silentShadeView = ViewBindings.findChildViewById(rootView, id);
      if (silentShadeView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout, even when every
      // child was found.
      return new CameraxBinding((ConstraintLayout) rootView, actionLa, ivCameraAction, ivCameraSwitch,
          kycRecordFloating, previewView, silentShadeView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
