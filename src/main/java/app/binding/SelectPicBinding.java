/*
 * Gives typed access to a layout rooted in a LinearLayout that holds a RelativeLayout, a GridView,
 * a ListView, a LinearLayout container, a TextView and a TitleView. inflate loads the layout,
 * optionally attaches it to a parent, and hands the root to bind. bind resolves the six children
 * one at a time and throws on the first id it cannot find, naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;
import com.jalnevik.brirolio.view.TitleView;

public final class SelectPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final LinearLayout laFolderSelect;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all six lookups
   * succeed.
   */
  private SelectPicBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull GridView gridview, @NonNull LinearLayout laFolderSelect, @NonNull ListView listview,
      @NonNull TextView tvSelect, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.gridview = gridview;
    this.laFolderSelect = laFolderSelect;
    this.listview = listview;
    this.tvSelect = tvSelect;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached and its layout params come from
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root; attaching, if
    // requested, happens through addView just below.
    View root = inflater.inflate(com.jalnevik.brirolio.R.layout.select_pic, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPicBinding bind(@NonNull View rootView) {
    // Holds the id being resolved at each step, so a break leaves the missing view's id in place
    // for the message.
    int id;
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.la_folder_select;
      LinearLayout laFolderSelect = ViewBindings.findChildViewById(rootView, id);
      if (laFolderSelect == null) {
        break missingId;
      }

      // The ListView and the GridView are both required; a layout that drops either one fails bind
      // even if the other is present.
      id = com.jalnevik.brirolio.R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.view_title;
      // The result is cast to TitleView on assignment, so a different view class with this id
      // throws ClassCastException rather than returning null.
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SelectPicBinding((LinearLayout) rootView, bottom, gridview, laFolderSelect,
          listview, tvSelect, viewTitle);
    }
    // For example, if gridview resolves but la_folder_select does not, id still holds that entry's
    // id, so the message names la_folder_select. Listview and the views after it are not looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
