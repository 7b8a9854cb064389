/*
 * Binds the kyc_document_capture layout: a ConstraintLayout root holding a CameraX PreviewView, a
 * capture ImageButton, title and alert TextViews, two ImageViews and four plain View spacers.
 * Callers get an instance from either inflate overload, which inflates the layout and hands its
 * root to bind, or from bind directly on a root that is already inflated. bind resolves all ten
 * children in a fixed order and returns only when every one exists; otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class KycDocumentCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageButton btnCapture;

  @NonNull
  public final ImageView frameLa;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvCaptureAlert;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields viewBottomSpace, viewLeftSpace, viewRightSpace and viewTopSpace are typed as plain
   * View, so bind accepts any view class under those ids.
   */
  @NonNull
  public final View viewBottomSpace;

  @NonNull
  public final View viewLeftSpace;

  @NonNull
  public final View viewRightSpace;

  @NonNull
  public final View viewTopSpace;

  private KycDocumentCaptureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageButton btnCapture, @NonNull ImageView frameLa,
      @NonNull PreviewView previewView, @NonNull TextView tvCaptureAlert,
      @NonNull TextView tvTitle, @NonNull View viewBottomSpace, @NonNull View viewLeftSpace,
      @NonNull View viewRightSpace, @NonNull View viewTopSpace) {
    this.rootView = rootView;
    this.back = back;
    this.btnCapture = btnCapture;
    this.frameLa = frameLa;
    this.previewView = previewView;
    this.tvCaptureAlert = tvCaptureAlert;
    this.tvTitle = tvTitle;
    this.viewBottomSpace = viewBottomSpace;
    this.viewLeftSpace = viewLeftSpace;
    this.viewRightSpace = viewRightSpace;
    this.viewTopSpace = viewTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself instead of parent; parent is used only to
    // build layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.kyc_document_capture, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDocumentCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup searches only the descendants of rootView. The generic result is cast to the
    // local's type, so a view that has the id but a different class throws ClassCastException
    // instead of reaching the null check.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      ImageButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.frame_la;
      ImageView frameLa = ViewBindings.findChildViewById(rootView, id);
      if (frameLa == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_capture_alert;
      TextView tvCaptureAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureAlert == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_space;
      View viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      id = R.id.view_left_space;
      View viewLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftSpace == null) {
        break missingId;
      }

      id = R.id.view_right_space;
      View viewRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewRightSpace == null) {
        break missingId;
      }

      id = R.id.view_top_space;
      View viewTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpace == null) {
        break missingId;
      }

      return new KycDocumentCaptureBinding((ConstraintLayout) rootView, back, btnCapture, frameLa,
          previewView, tvCaptureAlert, tvTitle, viewBottomSpace, viewLeftSpace, viewRightSpace,
          viewTopSpace);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the message, so
    // a missing view_top_space is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
