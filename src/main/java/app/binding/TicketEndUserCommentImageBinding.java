/*
 * Gives typed access to a comment item that carries an image: an avatar, the attachment image, a
 * LinearLayout container and a time text under a RelativeLayout root. Inflation goes through
 * inflate into bind. bind looks up all four children in order and throws a NullPointerException
 * naming the first one absent, so a returned binding never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class TicketEndUserCommentImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivImageAttachment;
  @NonNull
  public final LinearLayout llAttachmentImage;
  @NonNull
  public final TextView tvTime;
  private TicketEndUserCommentImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivImageAttachment,
      @NonNull LinearLayout llAttachmentImage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImageAttachment = ivImageAttachment;
    this.llAttachmentImage = llAttachmentImage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketEndUserCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketEndUserCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root rather than the parent, which bind needs;
    // the parent still shapes layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_end_user_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketEndUserCommentImageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a lookup returns null the code after this block
    // reports that exact view.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image_attachment;
      ImageView ivImageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAttachment == null) {
        break missingId;
      }

      id = R.id.ll_attachment_image;
      LinearLayout llAttachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; another root type fails here with
      // ClassCastException.
      return new TicketEndUserCommentImageBinding((RelativeLayout) rootView, ivAvatar,
          ivImageAttachment, llAttachmentImage, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
