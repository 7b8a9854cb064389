/*
 * Holds typed references to the views of the chat_log_agent_holder layout, whose RelativeLayout
 * root contains a FrameLayout placeholder and an ImageView avatar. Both inflate overloads load the
 * layout and pass its root to bind, which looks up the two children and only then builds the
 * holder, so both public fields are set on any instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ChatLogAgentHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatLogHolderPlaceholder;

  @NonNull
  public final ImageView ivAvatar;

  private ChatLogAgentHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatLogHolderPlaceholder, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.chatLogHolderPlaceholder = chatLogHolderPlaceholder;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLogAgentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLogAgentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false keeps the
    // root detached; attaching, when asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.chat_log_agent_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLogAgentHolderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first lookup that returns null, and id still holds that
    // view's ID, so the message below names exactly the missing view; a layout lacking iv_avatar
    // yields a message ending in id/iv_avatar.
    missingId: {
      id = R.id.chat_log_holder_placeholder;
      FrameLayout chatLogHolderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (chatLogHolderPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ChatLogAgentHolderBinding((RelativeLayout) rootView, chatLogHolderPlaceholder,
          ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
