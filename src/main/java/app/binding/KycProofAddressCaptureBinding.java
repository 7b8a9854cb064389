/*
 * Gives the proof-of-address capture screen direct fields for its camera PreviewView and two
 * ImageViews under a FrameLayout root. Both inflate overloads hand the inflated tree to bind. bind
 * looks the three views up in a fixed order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * Binds kyc_proof_address_capture: the camera preview, the close button and the shutter button of
 * the proof-of-address capture screen.
 */
public final class KycProofAddressCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final PreviewView previewView;

  private KycProofAddressCaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView captureButton, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.backView = backView;
    this.captureButton = captureButton;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycProofAddressCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycProofAddressCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching with a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.kyc_proof_address_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycProofAddressCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned right before its lookup, so a break leaves id naming the view that
    // failed. If back_view and preview_view are both absent, the message names back_view.
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.capture_button;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // A view with this ID that is not a PreviewView makes this assignment throw
      // ClassCastException.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root cast requires kyc_proof_address_capture to have a FrameLayout as its top element.
      return new KycProofAddressCaptureBinding((FrameLayout) rootView, backView, captureButton,
          previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
