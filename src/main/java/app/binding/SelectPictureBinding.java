/*
 * Binds the select_picture layout: a ConstraintLayout root holding two RecyclerViews, a second
 * ConstraintLayout, a LinearLayout, a TextView and the app's TitleView. Both inflate overloads
 * pass their root to bind. bind resolves six IDs in order and either returns a binding with every
 * field set or throws, naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class SelectPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * bucketList and recyclerView share the RecyclerView type and are told apart only by the IDs
   * bucket_list and recycler_view.
   */
  @NonNull
  public final RecyclerView bucketList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second ConstraintLayout, distinct from rootView, which bind finds by the rlView ID among the
   * root's descendants.
   */
  @NonNull
  public final ConstraintLayout rlView;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TitleView viewTitle;

  private SelectPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView bucketList,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlView,
      @NonNull TextView tvSelect, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bucketList = bucketList;
    this.recyclerView = recyclerView;
    this.rlView = rlView;
    this.tvSelect = tvSelect;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, since there is no parent to attach to or to size layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and then handed to
    // bind.
    View root = inflater.inflate(R.layout.select_picture, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPictureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bucket_list;
      RecyclerView bucketList = ViewBindings.findChildViewById(rootView, id);
      if (bucketList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlView;
      ConstraintLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Must be the app's TitleView. A view of another class with this ID makes the assignment
      // throw ClassCastException.
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Only reached once all six views were found. The root must be a ConstraintLayout for the
      // cast.
      return new SelectPictureBinding((ConstraintLayout) rootView, bottomLayout, bucketList,
          recyclerView, rlView, tvSelect, viewTitle);
    }
    // If recycler_view is missing, bottom_layout and bucket_list have already passed and the
    // message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
