/*
 * Binds the otc_order_completed_dropdown_item layout, whose RelativeLayout root must hold an
 * ImageView under iv_dot and a TextView under text1. inflate creates the tree, and bind checks
 * both ids before building the instance through the private constructor.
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

public final class OtcOrderCompletedDropdownItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView text1;

  private OtcOrderCompletedDropdownItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDot, @NonNull TextView text1) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcOrderCompletedDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcOrderCompletedDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the root is attached by hand
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.otc_order_completed_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_dot first and text1 second. If both are missing, the message names iv_dot, because
   * the block exits at the first null.
   */
  @NonNull
  public static OtcOrderCompletedDropdownItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new OtcOrderCompletedDropdownItemBinding((RelativeLayout) rootView, ivDot, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
