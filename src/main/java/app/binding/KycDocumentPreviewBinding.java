/*
 * Gives typed access to the kyc_document_preview layout: two Buttons, an ImageView, a FrameLayout,
 * a TitleView and two TextViews, all under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind runs seven lookups in a fixed order and returns a binding only
 * when every one succeeds. A failed lookup stops the chain at once and throws with that view's
 * resource name, so later views are not checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class KycDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnRetake;

  @NonNull
  public final ImageView documentPreview;

  @NonNull
  public final FrameLayout frameLa;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCaptureAlert;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, and called from bind only after all seven lookups have succeeded, so each field is
   * non-null.
   */
  private KycDocumentPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnRetake, @NonNull ImageView documentPreview, @NonNull FrameLayout frameLa,
      @NonNull TitleView titleView, @NonNull TextView tvCaptureAlert, @NonNull TextView tvDesc) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRetake = btnRetake;
    this.documentPreview = documentPreview;
    this.frameLa = frameLa;
    this.titleView = titleView;
    this.tvCaptureAlert = tvCaptureAlert;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static KycDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root view returned here is what bind searches; with attach set to true the inflater
    // would return parent, and bind would look for the ids under parent instead.
    View root = inflater.inflate(R.layout.kyc_document_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDocumentPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      Button btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.document_preview;
      ImageView documentPreview = ViewBindings.findChildViewById(rootView, id);
      if (documentPreview == null) {
        break missingId;
      }

      id = R.id.frame_la;
      FrameLayout frameLa = ViewBindings.findChildViewById(rootView, id);
      if (frameLa == null) {
        break missingId;
      }

      // title_view is also an id in exchange_ticker_container; lookups are made beneath this
      // rootView, so the shared name does not clash.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_capture_alert;
      TextView tvCaptureAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureAlert == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new KycDocumentPreviewBinding((ConstraintLayout) rootView, btnConfirm, btnRetake,
          documentPreview, frameLa, titleView, tvCaptureAlert, tvDesc);
    }
    // For example, if btn_confirm, btn_retake and document_preview are found but frame_la is not,
    // id was last set to R.id.frame_la. That name is reported, and title_view onward are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
