/*
 * Binds the otc_action_expired_seller layout, a ConstraintLayout, to the single TextView with id
 * btn_trade_restart, exposed as tradeRestart. inflate builds the tree unattached, optionally adds
 * it to parent, and passes it to bind. bind returns a binding only when that view exists under the
 * root, so tradeRestart is never null.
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

public final class OtcActionExpiredSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tradeRestart;

  private OtcActionExpiredSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTradeRestart) {
    this.root = rootView;
    this.tradeRestart = btnTradeRestart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtcActionExpiredSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcActionExpiredSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.otc_action_expired_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcActionExpiredSellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.btn_trade_restart;
      TextView btnTradeRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeRestart == null) {
        break missingId;
      }

      return new OtcActionExpiredSellerBinding((ConstraintLayout) rootView, btnTradeRestart);
    }
    // Reached only when btn_trade_restart is not found; the numeric id is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
