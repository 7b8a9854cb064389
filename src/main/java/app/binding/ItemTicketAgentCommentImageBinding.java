/*
 * Gives typed access to the item_ticket_agent_comment_image layout: two ImageViews and a TextView
 * under a RelativeLayout root. Creation ends in bind, which finds iv_avatar, iv_image_attachment
 * and tv_time in that order. It returns a binding holding all three, or throws naming the first
 * one not found. The fields are final and set once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ItemTicketAgentCommentImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Both image fields are ImageView, so if their ids were swapped in the layout, no cast would
   * catch it.
   */
  @NonNull
  public final ImageView ivImageAttachment;

  @NonNull
  public final TextView tvTime;

  private ItemTicketAgentCommentImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivImageAttachment, @NonNull TextView tvTime) {
    this.root = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImageAttachment = ivImageAttachment;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTicketAgentCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketAgentCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the returned view as the item root rather than parent; parent
    // still provides layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_agent_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketAgentCommentImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires a RelativeLayout root element; any other type fails the cast with
      // ClassCastException.
      return new ItemTicketAgentCommentImageBinding((RelativeLayout) rootView, ivAvatar,
          ivImageAttachment, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
