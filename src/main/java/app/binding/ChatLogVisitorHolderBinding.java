/*
 * Gives typed access to the two child views of the chat_log_visitor_holder layout. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind looks up the
 * placeholder frame and the avatar image by id and stores them, with the root, in final fields. If
 * either view cannot be found, bind throws a NullPointerException naming its id, so a returned
 * binding always holds both views.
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

public final class ChatLogVisitorHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatLogHolderPlaceholder;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Private, so bind is the only place that builds an instance, and only after both lookups have
   * succeeded.
   */
  private ChatLogVisitorHolderBinding(@NonNull RelativeLayout rootView,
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
  public static ChatLogVisitorHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLogVisitorHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. That way inflate returns the
    // layout's own root rather than parent, which is what bind needs, while parent still supplies
    // the layout params. parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_log_visitor_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLogVisitorHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // The cast requires bind's argument to be a RelativeLayout root; any other view type throws
      // a ClassCastException here.
      return new ChatLogVisitorHolderBinding((RelativeLayout) rootView, chatLogHolderPlaceholder,
          ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
