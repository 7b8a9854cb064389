/*
 * Binds the otc_action_paid_seller layout and exposes its two text views alongside the
 * ConstraintLayout root. Both inflate overloads go through bind, which checks both ids before
 * constructing, so an instance never holds a missing view. A missing id raises
 * NullPointerException carrying that view's resource name.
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

public final class OtcActionPaidSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvTradeComplaint;

  @NonNull
  public final TextView tvTradeRelease;

  /**
   * Private; instances come only from bind, after both text views have been found.
   */
  private OtcActionPaidSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTradeComplaint, @NonNull TextView tvTradeRelease) {
    this.root = rootView;
    this.tvTradeComplaint = tvTradeComplaint;
    this.tvTradeRelease = tvTradeRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtcActionPaidSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcActionPaidSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment happens through addView,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.otc_action_paid_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcActionPaidSellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With only two lookups, tv_trade_complaint is checked first; if both are absent, the error
    // names tv_trade_complaint and tv_trade_release is never searched.
    missingId: {
      id = R.id.tv_trade_complaint;
      TextView tvTradeComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeComplaint == null) {
        break missingId;
      }

      id = R.id.tv_trade_release;
      TextView tvTradeRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeRelease == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new OtcActionPaidSellerBinding((ConstraintLayout) rootView, tvTradeComplaint,
          tvTradeRelease);
    }
    // Converts the failed id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
