/*
 * Binds the photo preview layout under a ConstraintLayout root. bind searches for a CheckBox, a
 * RecyclerView, a RelativeLayout, a TitleView and an ImageBrowseViewpager in that order and wraps
 * them with the root. inflate produces the tree and delegates to bind, so both routes apply the
 * same checks. Both also throw the same exception, naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;
import com.jalnevik.brirolio.view.viewpager.ImageBrowseViewpager;

public final class PhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from cb_select. Each public field is final and set once in the constructor, so a binding
   * never switches to other views.
   */
  @NonNull
  public final CheckBox selectCheckBox;

  /**
   * Comes from rc_selected, while bottomLayout comes from rl_bottom. The declared types must match
   * the layout's, because findChildViewById returns whatever view has the id, and a mismatched
   * type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ImageBrowseViewpager photosBrowser;

  private PhotoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull RecyclerView rcSelected, @NonNull RelativeLayout rlBottom,
      @NonNull TitleView titleView, @NonNull ImageBrowseViewpager vpPhotosBrowser) {
    this.rootView = rootView;
    this.selectCheckBox = cbSelect;
    this.selectedList = rcSelected;
    this.bottomLayout = rlBottom;
    this.titleView = titleView;
    this.photosBrowser = vpPhotosBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false, whatever attachToParent is, and then calls addView itself. This
    // way the inflater returns the inflated root rather than parent, and the binding is built from
    // that root.
    View root = inflater.inflate(R.layout.preivew_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.rc_selected;
      RecyclerView selectedList = ViewBindings.findChildViewById(rootView, id);
      if (selectedList == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // title_view is also looked up by the order container binding. findChildViewById searches
      // only under this rootView, so a view with the same id elsewhere does not interfere.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vp_photos_browser;
      ImageBrowseViewpager photosBrowser = ViewBindings.findChildViewById(rootView, id);
      if (photosBrowser == null) {
        break missingId;
      }

      return new PhotoPreviewBinding((ConstraintLayout) rootView, selectCheckBox, selectedList,
          bottomLayout, titleView, photosBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
