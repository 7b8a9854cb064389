/*
 * Binds an item layout with a ConstraintLayout root to two ImageViews, ivChoose and ivCover, and
 * two TextViews, tvChildFileCount and tvFolderName. Both inflate overloads inflate the layout,
 * optionally add it to a parent, then call bind; bind can also be used on a view inflated
 * elsewhere. bind finds all four children before calling the private constructor, so callers get
 * either a fully populated holder or an exception.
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

public final class PhotoDirItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvChildFileCount;

  @NonNull
  public final TextView tvFolderName;

  private PhotoDirItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivCover, @NonNull TextView tvChildFileCount,
      @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivCover = ivCover;
    this.tvChildFileCount = tvChildFileCount;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDirItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoDirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Because attaching is done by the addView call afterwards,
    // a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_photo_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoDirItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each step overwrites id before searching, so on a break id is the first id not found. If
    // iv_choose and iv_cover are present but tv_child_file_count is missing, the error names
    // tv_child_file_count and tv_folder_name is never searched.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_child_file_count;
      TextView tvChildFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildFileCount == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new PhotoDirItemBinding((ConstraintLayout) rootView, ivChoose, ivCover,
          tvChildFileCount, tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
