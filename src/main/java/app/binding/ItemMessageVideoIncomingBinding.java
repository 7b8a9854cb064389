/*
 * Binds the item_message_video_incoming layout, whose root is a RelativeLayout, to five typed
 * child fields. The inflate overloads create the tree and forward it to bind. bind checks each
 * child id in turn and either builds the instance or throws, naming the first id it could not
 * find.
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

/**
 * Once construction succeeds, every public field is final and non-null, so callers may use the
 * fields without null checks.
 */
public final class ItemMessageVideoIncomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextImageView ivMessageAvatar;

  @NonNull
  public final ImageView ivMessageFailed;

  @NonNull
  public final ImageView ivMessageVideo;

  @NonNull
  public final ProgressBar messageProgress;

  @NonNull
  public final RelativeLayout rlMessageVideo;

  private ItemMessageVideoIncomingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextImageView ivMessageAvatar, @NonNull ImageView ivMessageFailed,
      @NonNull ImageView ivMessageVideo, @NonNull ProgressBar messageProgress,
      @NonNull RelativeLayout rlMessageVideo) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivMessageFailed = ivMessageFailed;
    this.ivMessageVideo = ivMessageVideo;
    this.messageProgress = messageProgress;
    this.rlMessageVideo = rlMessageVideo;
  }

  /**
   * Returns the RelativeLayout passed to bind, which is a different object from rlMessageVideo
   * because that one is looked up among the root's children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageVideoIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVideoIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here even when attachToParent is true; the addView below does the
    // attaching, so bind always works on the inflated root.
    View root = inflater.inflate(R.layout.item_message_video_incoming, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVideoIncomingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_message_avatar;
      // Checked first, so a layout missing both this view and message_progress reports
      // iv_message_avatar.
      TextImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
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

      // The cast assumes the bound root is a RelativeLayout; any other root type fails here with
      // ClassCastException after all five lookups succeed.
      return new ItemMessageVideoIncomingBinding((RelativeLayout) rootView, ivMessageAvatar,
          ivMessageFailed, ivMessageVideo, messageProgress, rlMessageVideo);
    }
    // id still holds the value set just before the failed lookup, and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
