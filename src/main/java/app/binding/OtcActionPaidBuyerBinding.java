/*
 * Binds the otc_action_paid_buyer layout, a ConstraintLayout root with three text views, to final
 * fields. inflate builds the tree and passes its root to bind. bind looks up tv_trade_close,
 * tv_trade_complaint and tv_trade_paid in that order and returns an instance only when all three
 * exist; otherwise it throws, naming the first one missing.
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

public final class OtcActionPaidBuyerBinding implements ViewBinding {
  /**
   * Set in bind from the bound view, cast to ConstraintLayout; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTradeClose;

  @NonNull
  public final TextView tvTradeComplaint;

  @NonNull
  public final TextView tvTradePaid;

  private OtcActionPaidBuyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTradeClose, @NonNull TextView tvTradeComplaint,
      @NonNull TextView tvTradePaid) {
    this.rootView = rootView;
    this.tvTradeClose = tvTradeClose;
    this.tvTradeComplaint = tvTradeComplaint;
    this.tvTradePaid = tvTradePaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcActionPaidBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcActionPaidBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not parent, because attachToRoot is false; the parent
    // is used only for layout params and, when attachToParent is true, for the addView below.
    View root = inflater.inflate(R.layout.otc_action_paid_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcActionPaidBuyerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If tv_trade_close is missing, bind stops here, and the exception names tv_trade_close even
      // when the other two are also absent.
      id = R.id.tv_trade_close;
      TextView tvTradeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeClose == null) {
        break missingId;
      }

      id = R.id.tv_trade_complaint;
      TextView tvTradeComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeComplaint == null) {
        break missingId;
      }

      id = R.id.tv_trade_paid;
      TextView tvTradePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePaid == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      return new OtcActionPaidBuyerBinding((ConstraintLayout) rootView, tvTradeClose,
          tvTradeComplaint, tvTradePaid);
    }
    // Converts the numeric ID to its package:id/name form so the message names the layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
