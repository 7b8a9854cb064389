/*
 * Binds a ticket comment layout, exposing an avatar image, an attachment container, and the
 * comment text and time views. inflate builds the view tree from
 * R.layout.item_ticket_end_user_comment_text and passes it to bind, which may also take an
 * existing tree. bind looks up iv_avatar, ll_attachment_image, tv_comment_description and tv_time
 * in that order and throws for the first one absent, so instances never hold null views.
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

/**
 * A view binding for {@link R.layout#item_ticket_end_user_comment_text}
 */
public final class TicketEndUserCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Exposed as LinearLayout, so the element with this ID must be a LinearLayout or subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final LinearLayout llAttachmentImage;

  @NonNull
  public final TextView tvCommentDescription;

  @NonNull
  public final TextView tvTime;

  private TicketEndUserCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llAttachmentImage, @NonNull TextView tvCommentDescription,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAttachmentImage = llAttachmentImage;
    this.tvCommentDescription = tvCommentDescription;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketEndUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketEndUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.item_ticket_end_user_comment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketEndUserCommentBinding bind(@NonNull View rootView) {
    // Holds the current ID. With ll_attachment_image missing, the avatar lookup succeeds, id is
    // left at R.id.ll_attachment_image, and that name is reported.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_attachment_image;
      LinearLayout llAttachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentImage == null) {
        break missingId;
      }

      id = R.id.tv_comment_description;
      TextView tvCommentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TicketEndUserCommentBinding((RelativeLayout) rootView, ivAvatar, llAttachmentImage,
          tvCommentDescription, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
