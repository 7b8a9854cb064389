/*
 * Inflates the item_message_text_customer layout, rooted in a RelativeLayout, and binds an avatar
 * image, a name text view and a message view of type LinkTextView. inflate delegates to bind. bind
 * resolves the three ids in turn and returns an instance only when all are found; otherwise a
 * NullPointerException names the first missing id.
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
import com.jalnevik.brirolio.lib.widget.text.LinkTextView;

public final class ItemMessageTextCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCustomerAvatar;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Typed as LinkTextView, so the view with id tv_message_text must be that class or a subclass; a
   * plain TextView under that id makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final LinkTextView tvMessageText;

  private ItemMessageTextCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCustomerAvatar, @NonNull TextView tvCustomerName,
      @NonNull LinkTextView tvMessageText) {
    this.root = rootView;
    this.ivCustomerAvatar = ivCustomerAvatar;
    this.tvCustomerName = tvCustomerName;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessageTextCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return value is always the inflated root and can be
    // bound directly.
    View root = inflater.inflate(R.layout.item_message_text_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextCustomerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.iv_customer_avatar;
      ImageView ivCustomerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerAvatar == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      LinkTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, so the constructor receives only non-null
      // views.
      return new ItemMessageTextCustomerBinding((RelativeLayout) rootView, ivCustomerAvatar,
          tvCustomerName, tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
