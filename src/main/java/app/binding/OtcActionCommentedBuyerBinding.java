/*
 * Gives typed access to the two text views of the otc_action_commented_buyer layout, whose root is
 * a ConstraintLayout. Inflating goes through bind, which looks up btn_to_sell and then
 * btn_trade_finish and throws if either is absent, so both fields are non-null once an instance
 * exists.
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

public final class OtcActionCommentedBuyerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnToSell;

  @NonNull
  public final TextView btnTradeFinish;

  private OtcActionCommentedBuyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnToSell, @NonNull TextView btnTradeFinish) {
    this.rootView = rootView;
    this.btnToSell = btnToSell;
    this.btnTradeFinish = btnTradeFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcActionCommentedBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcActionCommentedBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; the optional attach
    // is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.otc_action_commented_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcActionCommentedBuyerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // If btn_to_sell is missing, the lookup of btn_trade_finish never runs, so the exception
      // names only the first absent view.
      id = R.id.btn_to_sell;
      TextView btnToSell = ViewBindings.findChildViewById(rootView, id);
      if (btnToSell == null) {
        break missingId;
      }

      id = R.id.btn_trade_finish;
      TextView btnTradeFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeFinish == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new OtcActionCommentedBuyerBinding((ConstraintLayout) rootView, btnToSell,
          btnTradeFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
