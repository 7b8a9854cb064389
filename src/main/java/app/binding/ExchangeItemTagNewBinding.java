/*
 * Inflates or wraps the exchange_item_tag_new layout and keeps typed references to its
 * ConstraintLayout root and its single required ImageView. Both inflate overloads end in bind,
 * which looks the image view up by id and either builds the holder or throws an error naming the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ExchangeItemTagNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivTag;

  private ExchangeItemTagNewBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivTag) {
    this.root = root;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeItemTagNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeItemTagNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always gets the
    // layout's own root, not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.exchange_item_tag_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeItemTagNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Breaking out skips the return and reaches the throw with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ExchangeItemTagNewBinding((ConstraintLayout) rootView, ivTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
