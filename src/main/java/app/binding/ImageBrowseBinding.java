/*
 * Inflates or wraps the image_browse layout and holds typed references to its pager, its save icon
 * and its position text. Both inflate overloads end in bind. Bind checks the three views by id in
 * order and then either builds the holder or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.viewpager.ImageBrowseViewpager;

public final class ImageBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageBrowseViewpager imageBrowseViewpager;

  @NonNull
  public final ImageView ivSaveImage;

  @NonNull
  public final TextView tvImagePosition;

  /**
   * Private, so bind is the only source of instances, and the three fields are fixed after this
   * runs.
   */
  private ImageBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageBrowseViewpager imageBrowseViewpager, @NonNull ImageView ivSaveImage,
      @NonNull TextView tvImagePosition) {
    this.rootView = rootView;
    this.imageBrowseViewpager = imageBrowseViewpager;
    this.ivSaveImage = ivSaveImage;
    this.tvImagePosition = tvImagePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for its layout params; the optional addView below does the
    // attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.image_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBrowseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The pager is looked up first. If it is missing, the later two views are never searched
      // for, and the pager's id is the one reported.
      id = R.id.image_browse_viewpager;
      ImageBrowseViewpager imageBrowseViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imageBrowseViewpager == null) {
        break missingId;
      }

      id = R.id.iv_save_image;
      ImageView ivSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_image_position;
      TextView tvImagePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePosition == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires the top view of image_browse to
      // be a ConstraintLayout.
      return new ImageBrowseBinding((ConstraintLayout) rootView, imageBrowseViewpager, ivSaveImage,
          tvImagePosition);
    }
    // The id still holds the failed lookup, so, for example, a missing tv_image_position yields
    // its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
