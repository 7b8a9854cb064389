/*
 * Binds a row of the item_message_text_outcoming layout: a RelativeLayout holding a TextImageView,
 * a LinkTextView, an ImageView and a ProgressBar. bind resolves all four by id and the private
 * constructor stores them. Code holding the binding can therefore reach the progress bar and the
 * image next to the text without further lookups.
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

public final class OutcomingMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Named with an iv prefix but typed as TextImageView. A view with this id of any other type
   * makes bind throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TextImageView ivMessageAvatar;

  @NonNull
  public final ImageView ivMessageFailed;

  @NonNull
  public final ProgressBar messageProgress;

  /**
   * A LinkTextView, not a plain TextView, so code setting text here works with that widget's type
   * rather than the stock one.
   */
  @NonNull
  public final LinkTextView tvMessageText;

  private OutcomingMessageItemBinding(@NonNull RelativeLayout root,
      @NonNull TextImageView ivMessageAvatar, @NonNull ImageView ivMessageFailed,
      @NonNull ProgressBar messageProgress, @NonNull LinkTextView tvMessageText) {
    this.root = root;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivMessageFailed = ivMessageFailed;
    this.messageProgress = messageProgress;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OutcomingMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutcomingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_text_outcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutcomingMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run iv_message_avatar, iv_message_failed, message_progress, tv_message_text. Each id
    // is stored before its search, so the thrown message names the first absent one. For example,
    // a missing message_progress is reported even if tv_message_text is also gone.
    missingId: {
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

      return new OutcomingMessageItemBinding((RelativeLayout) rootView, ivMessageAvatar,
          ivMessageFailed, messageProgress, tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
