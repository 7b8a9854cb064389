/*
 * Binds the views of the fragment_current_entrust layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id and builds the binding through the private constructor,
 * or throws if any one is absent. The instance keeps the root and five child views in final fields
 * fixed at construction, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.jalnevik.brirolio.support.view.scroll.NoScrollRecyclerView;

public final class FragmentCurrentEntrustBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it only through getRoot, and bind
   * casts the passed root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbHideOthers;

  @NonNull
  public final View line2;

  @NonNull
  public final NoScrollRecyclerView rvLatestEntrust;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final TextView tvCancelAll;

  private FragmentCurrentEntrustBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbHideOthers, @NonNull View line2,
      @NonNull NoScrollRecyclerView rvLatestEntrust, @NonNull StatefulLayout statefulLayout,
      @NonNull TextView tvCancelAll) {
    this.rootView = rootView;
    this.cbHideOthers = cbHideOthers;
    this.line2 = line2;
    this.rvLatestEntrust = rvLatestEntrust;
    this.statefulLayout = statefulLayout;
    this.tvCancelAll = tvCancelAll;
  }

  @NonNull
  public static FragmentCurrentEntrustBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and no later lookups
    // run. id still holds the id just tried, so a missing line_2 is reported even though
    // cb_hide_others was found.
    missingId: {
      id = R.id.cb_hide_others;
      CheckBox cbHideOthers = ViewBindings.findChildViewById(rootView, id);
      if (cbHideOthers == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rv_latest_entrust;
      NoScrollRecyclerView rvLatestEntrust = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestEntrust == null) {
        break missingId;
      }

      id = R.id.stateful_layout;
      StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_all;
      TextView tvCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAll == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new FragmentCurrentEntrustBinding((ConstraintLayout) rootView, cbHideOthers, line2,
          rvLatestEntrust, statefulLayout, tvCancelAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCurrentEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching. Attaching is done by addView only when asked, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_current_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
