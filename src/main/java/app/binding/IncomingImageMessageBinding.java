/*
 * Binds the item_message_image_incoming layout to a holder whose fields use shorter names than the
 * view IDs. The mapping is avatar for iv_message_avatar, failedIcon for iv_message_failed, image
 * for iv_message_image and progress for message_progress. bind finds the four views in that order,
 * and the inflate overloads feed it a freshly inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.TextImageView;

public final class IncomingImageMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextImageView avatar;

  @NonNull
  public final ImageView failedIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  /**
   * Parameter names follow the layout IDs while the fields take the shorter names. The assignments
   * below are the only place this mapping is made.
   */
  private IncomingImageMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextImageView ivMessageAvatar, @NonNull ImageView ivMessageFailed,
      @NonNull ImageView ivMessageImage, @NonNull ProgressBar messageProgress) {
    this.rootView = rootView;
    this.avatar = ivMessageAvatar;
    this.failedIcon = ivMessageFailed;
    this.image = ivMessageImage;
    this.progress = messageProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only on request, so a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_message_image_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingImageMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_message_avatar;
      // The result is assigned to the app's TextImageView type, so a view of another class under
      // this ID fails with ClassCastException here.
      TextImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message_failed;
      ImageView ivMessageFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageFailed == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.message_progress;
      ProgressBar messageProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageProgress == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new IncomingImageMessageBinding((RelativeLayout) rootView, ivMessageAvatar,
          ivMessageFailed, ivMessageImage, messageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
