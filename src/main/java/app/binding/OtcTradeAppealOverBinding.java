/*
 * Binds the otc_trade_appeal_over layout, whose root is a LinearLayout with one required
 * customer-service button. inflate creates the views, and bind checks for the button and wraps it
 * with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class OtcTradeAppealOverBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it. A layout whose top element is another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCustomerService;

  private OtcTradeAppealOverBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCustomerService) {
    this.rootView = rootView;
    this.btnCustomerService = btnCustomerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcTradeAppealOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcTradeAppealOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otc_trade_appeal_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcTradeAppealOverBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean btn_customer_service is missing, and id
    // names it in the thrown message.
    missingId: {
      id = R.id.btn_customer_service;
      Button btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      return new OtcTradeAppealOverBinding((LinearLayout) rootView, btnCustomerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
