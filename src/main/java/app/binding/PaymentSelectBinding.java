/*
 * Gives typed, final access to the checkbox and two text views of the item_payment_select layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate that layout and pass the root to
 * bind, which requires all three children and throws, naming the first missing ID, if any is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class PaymentSelectBinding implements ViewBinding {
  /**
   * Named root rather than rootView, but it plays the same part: it is the value returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPopular;

  /**
   * Private, so bind is the only place that builds a binding, after all three views are non-null.
   */
  private PaymentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull TextView tvPayment,
      @NonNull TextView tvPopular) {
    this.root = rootView;
    this.cbSelect = cbSelect;
    this.tvPayment = tvPayment;
    this.tvPopular = tvPopular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attachment is always false here
    // and is done by the check below.
    View root = inflater.inflate(R.layout.item_payment_select, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new PaymentSelectBinding((ConstraintLayout) rootView, cbSelect, tvPayment,
          tvPopular);
    }
    // For example, with cb_select present and tv_payment absent, id is R.id.tv_payment, and
    // tv_popular is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
