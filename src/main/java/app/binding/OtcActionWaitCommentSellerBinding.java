/*
 * Binds the seller's wait-for-comment action layout, whose single required child is
 * btnTradeComment. bind throws if that view is absent. Otherwise it wraps the view together with
 * the ConstraintLayout root that getRoot returns.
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

public final class OtcActionWaitCommentSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTradeComment;

  private OtcActionWaitCommentSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTradeComment) {
    this.rootView = rootView;
    this.btnTradeComment = btnTradeComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcActionWaitCommentSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcActionWaitCommentSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, and a parent passed in only contributes layout parameters. With
    // attachToParent true that parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.otc_action_wait_comment_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcActionWaitCommentSellerBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that was not found.
    int id;
    missingId: {
      // There is only one lookup, so any failure message names btn_trade_comment.
      id = R.id.btn_trade_comment;
      TextView btnTradeComment = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeComment == null) {
        break missingId;
      }

      // The root is cast unchecked. A layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new OtcActionWaitCommentSellerBinding((ConstraintLayout) rootView, btnTradeComment);
    }
    // Produces a message like Missing required view with ID: <package>:id/btn_trade_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
