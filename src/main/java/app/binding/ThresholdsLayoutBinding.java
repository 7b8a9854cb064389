/*
 * Binds the item_thresholds_layout layout to a holder of four untyped spacer views and three
 * TextViews on a ConstraintLayout root. bind looks up span_left, span_left_2, span_left_3 and
 * span_right, then tv_buy, tv_coin and tv_sell. It stops at the first ID the tree lacks and throws
 * with that resource name. The inflate overloads only create the tree and defer to bind.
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

public final class ThresholdsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID satisfies the binding; only its presence is
   * checked.
   */
  @NonNull
  public final View spanLeft;

  @NonNull
  public final View spanLeft2;

  @NonNull
  public final View spanLeft3;

  @NonNull
  public final View spanRight;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvSell;

  /**
   * All seven views are passed by position, and several share a type, so a swapped argument in
   * bind would still compile. The argument order in bind must therefore match this parameter
   * order.
   */
  private ThresholdsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View spanLeft,
      @NonNull View spanLeft2, @NonNull View spanLeft3, @NonNull View spanRight,
      @NonNull TextView tvBuy, @NonNull TextView tvCoin, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.spanLeft = spanLeft;
    this.spanLeft2 = spanLeft2;
    this.spanLeft3 = spanLeft3;
    this.spanRight = spanRight;
    this.tvBuy = tvBuy;
    this.tvCoin = tvCoin;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThresholdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThresholdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned. With attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_thresholds_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThresholdsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id first, so on a break id still names the missing view. For example, a
      // layout without span_left_3 fails on the third lookup and reports that name.
      id = R.id.span_left;
      View spanLeft = ViewBindings.findChildViewById(rootView, id);
      if (spanLeft == null) {
        break missingId;
      }

      id = R.id.span_left_2;
      View spanLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (spanLeft2 == null) {
        break missingId;
      }

      id = R.id.span_left_3;
      View spanLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (spanLeft3 == null) {
        break missingId;
      }

      id = R.id.span_right;
      View spanRight = ViewBindings.findChildViewById(rootView, id);
      if (spanRight == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      return new ThresholdsLayoutBinding((ConstraintLayout) rootView, spanLeft, spanLeft2,
          spanLeft3, spanRight, tvBuy, tvCoin, tvSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
