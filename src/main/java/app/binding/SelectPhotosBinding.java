/*
 * Binds the select_photos layout's bottom and sheet containers, two RecyclerViews, title view and
 * two text views to typed fields. The inflate overloads build the tree and pass its root to bind.
 * bind looks up the seven children in order, casts the root to ConstraintLayout and constructs the
 * binding, or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

/**
 * A view binding class for the layout file R.layout.select_photos.
 *
 * Provides access to the views within the layout without having to call findViewById.
 */
public final class SelectPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Two separate RecyclerViews are bound, bucket_list and recycler_view; this class sets no
   * adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView bucketList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSelectFolder;

  /**
   * Private, so only bind creates instances, and only after its null checks.
   */
  private SelectPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull RecyclerView bucketList,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout sheetLayout,
      @NonNull TitleView titleView, @NonNull TextView tvPreview,
      @NonNull TextView tvSelectFolder) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bucketList = bucketList;
    this.recyclerView = recyclerView;
    this.sheetLayout = sheetLayout;
    this.titleView = titleView;
    this.tvPreview = tvPreview;
    this.tvSelectFolder = tvSelectFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root. A true attachToParent
    // adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.select_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, and a null result breaks out with id intact. If
    // only tv_select_folder is missing, all six earlier lookups pass and that last id is reported.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.sheet_layout;
      ConstraintLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_select_folder;
      TextView tvSelectFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFolder == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new SelectPhotosBinding((ConstraintLayout) rootView, bottomLayout, bucketList,
          recyclerView, sheetLayout, titleView, tvPreview, tvSelectFolder);
    }
    // Resolves the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
