/*
 * Gives typed access to the item_message_remind layout, whose root is a ShadowLayout, and to three
 * views under it: a LinearLayout, a MessageTextView and a TextView. inflate builds the tree and
 * passes its root to bind. bind looks the three views up in field order and returns an immutable
 * binding, or throws naming the first absent one. getRoot returns the ShadowLayout itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.ShadowLayout;
import com.jalnevik.brirolio.support.view.MessageTextView;

public final class ItemMessageRemindBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout root;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final MessageTextView tvRemindContent;

  @NonNull
  public final TextView tvRemindTitle;

  /**
   * Private, so every instance comes from bind with all three views already checked non-null.
   */
  private ItemMessageRemindBinding(@NonNull ShadowLayout rootView, @NonNull LinearLayout llRemind,
      @NonNull MessageTextView tvRemindContent, @NonNull TextView tvRemindTitle) {
    this.root = rootView;
    this.llRemind = llRemind;
    this.tvRemindContent = tvRemindContent;
    this.tvRemindTitle = tvRemindTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageRemindBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_remind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_content;
      // Requested as MessageTextView, so the element with id tv_remind_content must be that class
      // or a subclass, or the assignment throws ClassCastException.
      MessageTextView tvRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindContent == null) {
        break missingId;
      }

      id = R.id.tv_remind_title;
      TextView tvRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitle == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout, so the layout's top element must be that widget.
      return new ItemMessageRemindBinding((ShadowLayout) rootView, llRemind, tvRemindContent,
          tvRemindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
