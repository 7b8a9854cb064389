/*
 * Wraps the otc_action_place_order_seller layout, whose ConstraintLayout root must hold one
 * TextView with ID tv_trade_release. Both inflate overloads end in bind, which looks that view up
 * and pairs it with the root. If the view is absent, bind throws a NullPointerException naming the
 * ID. getRoot returns the root for the caller to place on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class OtcActionPlaceOrderSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTradeRelease;

  private OtcActionPlaceOrderSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTradeRelease) {
    this.rootView = rootView;
    this.tvTradeRelease = tvTradeRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcActionPlaceOrderSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcActionPlaceOrderSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters that
    // suit the parent, but it still returns the inflated root rather than parent. Because addView
    // is then called on parent, an attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.otc_action_place_order_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcActionPlaceOrderSellerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_trade_release;
      TextView tvTradeRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeRelease == null) {
        break missingId;
      }

      return new OtcActionPlaceOrderSellerBinding((ConstraintLayout) rootView, tvTradeRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
