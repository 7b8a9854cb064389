/*
 * Binds the my_adlist_empty_view layout, with a LinearLayout root, to three child view fields.
 * inflate creates the tree, optionally adds it to a parent and calls bind. bind requires all three
 * ids to resolve and throws, naming the first one missing, if any does not.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class MyAdlistEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearFilters;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvEmptyText;

  private MyAdlistEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearFilters, @NonNull ImageView ivImage, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.btnClearFilters = btnClearFilters;
    this.ivImage = ivImage;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView. Otherwise
    // parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.my_adlist_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdlistEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order btn_clear_filters, iv_image, tv_empty_text, so if all three are absent
    // the message reports only btn_clear_filters.
    missingId: {
      id = R.id.btn_clear_filters;
      Button btnClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new MyAdlistEmptyViewBinding((LinearLayout) rootView, btnClearFilters, ivImage,
          tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
