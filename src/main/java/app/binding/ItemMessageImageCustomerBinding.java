/*
 * Wraps a layout that holds two image views and one text view under a RelativeLayout root, looked
 * up by the ids iv_customer_avatar, iv_message_image and tv_customer_name. inflate turns the
 * layout into views, and bind resolves the three children in a fixed order before building the
 * binding. A missing child ends binding with an exception that names its id.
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

/**
 * Binds the views in <code>item_message_image_customer.xml</code>.
 */
public final class ItemMessageImageCustomerBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCustomerAvatar;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final TextView tvCustomerName;

  private ItemMessageImageCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCustomerAvatar, @NonNull ImageView ivMessageImage,
      @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.ivCustomerAvatar = ivCustomerAvatar;
    this.ivMessageImage = ivMessageImage;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImageCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params, but the inflater does not attach the root. Attaching
    // happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_message_image_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageCustomerBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    // Order decides the error. With both the avatar and the name absent, the break happens at the
    // avatar lookup and only its id is reported.
    missingId: {
      id = R.id.iv_customer_avatar;
      ImageView ivCustomerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      return new ItemMessageImageCustomerBinding((RelativeLayout) rootView, ivCustomerAvatar,
          ivMessageImage, tvCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
