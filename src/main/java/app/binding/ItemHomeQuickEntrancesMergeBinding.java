/*
 * Gives typed access to the image view of item_home_quick_entrances_merge: inflate builds the view
 * tree and passes its root to bind. bind finds the required view by id or fails with that id's
 * resource name.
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

import com.appsflyer.R;

/**
 * Binds item_home_quick_entrances_merge (the full-width last quick entrance): a ConstraintLayout root
 * holding one required ImageView, image.
 */
public final class ItemHomeQuickEntrancesMergeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private ItemHomeQuickEntrancesMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuickEntrancesMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQuickEntrancesMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Ids use the fully qualified app R class because the imported R is another package's, so a
    // bare R would resolve there. Attach stays false here so that bind receives the inflated root.
    View root = inflater.inflate(com.jalnevik.brirolio.R.layout.item_home_quick_entrances_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuickEntrancesMergeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out past the return, leaving id set for the error
    // message.
    missingId: {
      id = com.jalnevik.brirolio.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; anything else throws
      // ClassCastException.
      return new ItemHomeQuickEntrancesMergeBinding((ConstraintLayout) rootView, image);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
