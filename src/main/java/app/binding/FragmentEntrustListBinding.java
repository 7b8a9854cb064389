/*
 * Inflates or wraps the fragment_entrust_list layout and holds typed references to six of its
 * views: a button, a drop-down menu, a container, a list, a pull-to-refresh wrapper and a stateful
 * wrapper. Both inflate overloads end in bind, which checks each view by id in a fixed order. Bind
 * either builds the holder through the private constructor or throws, naming the first id it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.DropDownMenu;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEntrustListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelAll;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final ConstraintLayout laCancelAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatefulLayout statefulLayout;

  /**
   * Private, so instances come only from bind; the parameter order must match the argument order
   * of the call in bind.
   */
  private FragmentEntrustListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelAll, @NonNull DropDownMenu dropDownMenu,
      @NonNull ConstraintLayout laCancelAll, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatefulLayout statefulLayout) {
    this.rootView = rootView;
    this.btnCancelAll = btnCancelAll;
    this.dropDownMenu = dropDownMenu;
    this.laCancelAll = laCancelAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statefulLayout = statefulLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntrustListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntrustListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent only for its layout params, and attaching is done
    // separately below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_entrust_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntrustListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Each step sets id before searching, so a failure at any step leaves id pointing at that
      // step's view.
      id = R.id.btn_cancel_all;
      Button btnCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAll == null) {
        break missingId;
      }

      id = R.id.drop_down_menu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.la_cancel_all;
      ConstraintLayout laCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (laCancelAll == null) {
        break missingId;
      }

      // The ids recyclerView, refreshLayout and statefulLayout are camel-cased in the layout,
      // unlike the other ids here, so the field names equal the id names.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup casts to the declared type, so the view with this id must be a
      // SmartRefreshLayout or a subclass of it, or a ClassCastException is thrown instead of the
      // missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statefulLayout;
      StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, and the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new FragmentEntrustListBinding((ConstraintLayout) rootView, btnCancelAll, dropDownMenu,
          laCancelAll, recyclerView, refreshLayout, statefulLayout);
    }
    // For example, if the first four views are found but refreshLayout is absent, the resource
    // name of refreshLayout ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
