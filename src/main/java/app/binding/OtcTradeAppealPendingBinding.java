/*
 * Wraps the otc_trade_appeal_pending layout, a LinearLayout holding a customer-service button and
 * a tip text view. Both inflate overloads build the layout and pass its root to bind, which
 * requires both children by id and otherwise throws a NullPointerException naming the first one
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class OtcTradeAppealPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCustomerService;

  @NonNull
  public final TextView tvWarmTip;

  private OtcTradeAppealPendingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCustomerService, @NonNull TextView tvWarmTip) {
    this.rootView = rootView;
    this.btnCustomerService = btnCustomerService;
    this.tvWarmTip = tvWarmTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcTradeAppealPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcTradeAppealPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root; the
    // attach happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.otc_trade_appeal_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcTradeAppealPendingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_customer_service is checked before tv_warm_tip, so if both are missing only
      // btn_customer_service is named in the exception.
      id = R.id.btn_customer_service;
      Button btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_warm_tip;
      TextView tvWarmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new OtcTradeAppealPendingBinding((LinearLayout) rootView, btnCustomerService,
          tvWarmTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
