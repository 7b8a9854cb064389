/*
 * Wraps the incoming text message item layout in typed fields: a RelativeLayout root holding a
 * TextImageView avatar, a failure icon, a progress bar and a LinkTextView for the text. Inflation
 * runs through inflate into bind, and bind either finds all four children under the root or throws
 * a NullPointerException naming the first one absent. The checks run avatar, failure icon,
 * progress, text, so when several are missing that order decides which id gets reported.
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
import com.jalnevik.brirolio.lib.widget.text.LinkTextView;

public final class ItemMessageTextIncomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextImageView ivMessageAvatar;

  @NonNull
  public final ImageView ivMessageFailed;

  @NonNull
  public final ProgressBar messageProgress;

  @NonNull
  public final LinkTextView tvMessageText;

  private ItemMessageTextIncomingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextImageView ivMessageAvatar, @NonNull ImageView ivMessageFailed,
      @NonNull ProgressBar messageProgress, @NonNull LinkTextView tvMessageText) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivMessageFailed = ivMessageFailed;
    this.messageProgress = messageProgress;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root, which bind needs, not the parent; the
    // parent only lends layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_text_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextIncomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the view being checked, which is what
      // the message after the block reports.
      id = R.id.iv_message_avatar;
      TextImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message_failed;
      ImageView ivMessageFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageFailed == null) {
        break missingId;
      }

      id = R.id.message_progress;
      ProgressBar messageProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageProgress == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      LinkTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ItemMessageTextIncomingBinding((RelativeLayout) rootView, ivMessageAvatar, ivMessageFailed, messageProgress, tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
