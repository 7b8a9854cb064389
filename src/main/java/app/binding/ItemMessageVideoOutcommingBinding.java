/*
 * Wraps the item_message_video_outcomming layout in an object whose fields point at its avatar,
 * cancel, failed and video images, its progress bar and an inner RelativeLayout. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind. Both
 * routes end in bind, which checks the six children in a fixed order and either returns a fully
 * populated binding or throws. The root itself is reachable only through getRoot.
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

public final class ItemMessageVideoOutcommingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * TextImageView is a project widget; bind only requires that the view with ID iv_message_avatar
   * can be assigned to this type, otherwise the assignment fails with ClassCastException.
   */
  @NonNull
  public final TextImageView ivMessageAvatar;

  @NonNull
  public final ImageView ivMessageCancel;

  @NonNull
  public final ImageView ivMessageFailed;

  @NonNull
  public final ImageView ivMessageVideo;

  @NonNull
  public final ProgressBar messageProgress;

  @NonNull
  public final RelativeLayout rlMessageVideo;

  private ItemMessageVideoOutcommingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextImageView ivMessageAvatar, @NonNull ImageView ivMessageCancel,
      @NonNull ImageView ivMessageFailed, @NonNull ImageView ivMessageVideo,
      @NonNull ProgressBar messageProgress, @NonNull RelativeLayout rlMessageVideo) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivMessageCancel = ivMessageCancel;
    this.ivMessageFailed = ivMessageFailed;
    this.ivMessageVideo = ivMessageVideo;
    this.messageProgress = messageProgress;
    this.rlMessageVideo = rlMessageVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageVideoOutcommingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVideoOutcommingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_video_outcomming, parent, false);
    // The parent is attached here by hand rather than by the inflater, so that bind always
    // receives the layout root itself; the inflater would return the parent instead if it did the
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVideoOutcommingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if iv_message_avatar
    // through iv_message_video are present but message_progress is not, id is left at
    // R.id.message_progress, the exception names that ID, and rl_message_video is never looked up.
    missingId: {
      id = R.id.iv_message_avatar;
      TextImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message_cancel;
      ImageView ivMessageCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCancel == null) {
        break missingId;
      }

      id = R.id.iv_message_failed;
      ImageView ivMessageFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageFailed == null) {
        break missingId;
      }

      id = R.id.iv_message_video;
      ImageView ivMessageVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageVideo == null) {
        break missingId;
      }

      id = R.id.message_progress;
      ProgressBar messageProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageProgress == null) {
        break missingId;
      }

      id = R.id.rl_message_video;
      RelativeLayout rlMessageVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageVideo == null) {
        break missingId;
      }

      // Only reached when all six lookups have succeeded.
      return new ItemMessageVideoOutcommingBinding((RelativeLayout) rootView, ivMessageAvatar,
          ivMessageCancel, ivMessageFailed, ivMessageVideo, messageProgress, rlMessageVideo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
