/*
 * Binds the otc_ad_list layout, whose root is a StatefulLayout containing a RecyclerView. bind
 * finds recycler_view_ad under the root and throws, naming it, if it is absent. Otherwise it
 * exposes the root both through getRoot and as the statefulLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;

public final class OtcAdListBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAd;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final StatefulLayout statefulLayout;

  private OtcAdListBinding(@NonNull StatefulLayout rootView,
      @NonNull RecyclerView recyclerViewAd, @NonNull StatefulLayout statefulLayout) {
    this.rootView = rootView;
    this.recyclerViewAd = recyclerViewAd;
    this.statefulLayout = statefulLayout;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the StatefulLayout root itself; attaching is done separately
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.otc_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcAdListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Only one ID is looked up, so a failing bind always reports recycler_view_ad.
      id = R.id.recycler_view_ad;
      RecyclerView recyclerViewAd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAd == null) {
        break missingId;
      }

      // The root is cast rather than found by ID, because the lookup searches only below rootView;
      // the cast throws ClassCastException if the root is another type.
      StatefulLayout statefulLayout = (StatefulLayout) rootView;

      return new OtcAdListBinding((StatefulLayout) rootView, recyclerViewAd, statefulLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
