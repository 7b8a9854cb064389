/*
 * Binds the dialog_full_preview layout to typed references for five child views under a
 * ConstraintLayout root. inflate builds the view tree from that layout and hands the root to bind.
 * bind looks up each child by id and either returns an instance holding them all or throws, naming
 * the first id it could not find. Callers reach the tree through getRoot and the public final
 * fields, which stay fixed for the life of the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class FullPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionLa;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final VideoView videoPreview;

  /**
   * Only bind calls this, and only once every lookup has returned non-null, so no field of a built
   * instance is null.
   */
  private FullPreviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionLa, @NonNull ImageView imagePreview,
      @NonNull TextView tvAgain, @NonNull TextView tvUsed, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.actionLa = actionLa;
    this.imagePreview = imagePreview;
    this.tvAgain = tvAgain;
    this.tvUsed = tvUsed;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the root to it. The add is done just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_full_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullPreviewDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id at the view that is missing.
    // If tv_again is present and tv_used is absent, the message names tv_used and video_preview is
    // never searched.
    missingId: {
      id = R.id.action_la;
      ConstraintLayout actionLa = ViewBindings.findChildViewById(rootView, id);
      if (actionLa == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      return new FullPreviewDialogBinding((ConstraintLayout) rootView, actionLa, imagePreview,
          tvAgain, tvUsed, videoPreview);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
