/*
 * Binds the withdraw-address manager layout, whose root is a RelativeLayout, to typed fields for
 * an add button, a RecyclerView, a SmartRefreshLayout, a StatefulLayout and a title view. inflate
 * builds the tree and passes its root to bind. bind resolves the five children by id and
 * constructs the binding only if every one is found. If one is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.jalnevik.brirolio.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class WithdrawAddressManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final RecyclerView lvAddressList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private and called only from bind after all five lookups succeeded, so none of the public
   * fields is null.
   */
  private WithdrawAddressManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddAddress, @NonNull RecyclerView lvAddressList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatefulLayout statefulLayout,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.lvAddressList = lvAddressList;
    this.refreshLayout = refreshLayout;
    this.statefulLayout = statefulLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root itself; attaching is done manually
    // below.
    View root = inflater.inflate(R.layout.wallet_withdraw_address_manager, parent, false);
    // A true flag combined with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawAddressManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first that returns null breaks out with id still holding
    // that view's id, and the rest are skipped. For example, if refresh_layout is missing, the
    // message names refresh_layout even when stateful_layout is also absent.
    missingId: {
      id = R.id.btn_add_address;
      Button btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.lv_address_list;
      RecyclerView lvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateful_layout;
      StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new WithdrawAddressManagerBinding((RelativeLayout) rootView, btnAddAddress,
          lvAddressList, refreshLayout, statefulLayout, viewTitle);
    }
    // The failed lookup's id is resolved to its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
