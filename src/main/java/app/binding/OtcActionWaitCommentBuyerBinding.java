/*
 * Binds the otc_action_wait_comment_buyer layout, whose root must be a ConstraintLayout holding
 * text views with the ids btn_to_sell and btn_trade_comment. inflate builds the tree from the
 * resource and hands it to bind. bind finds both views and builds the binding, or throws naming
 * the first id it could not find.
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

public final class OtcActionWaitCommentBuyerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnToSell;

  @NonNull
  public final TextView btnTradeComment;

  private OtcActionWaitCommentBuyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnToSell, @NonNull TextView btnTradeComment) {
    this.rootView = rootView;
    this.btnToSell = btnToSell;
    this.btnTradeComment = btnTradeComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcActionWaitCommentBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcActionWaitCommentBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.otc_action_wait_comment_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcActionWaitCommentBuyerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_to_sell;
      // The local type decides the cast, so the views at these ids must be TextView or a subclass;
      // any other class throws ClassCastException here.
      TextView btnToSell = ViewBindings.findChildViewById(rootView, id);
      if (btnToSell == null) {
        break missingId;
      }

      id = R.id.btn_trade_comment;
      TextView btnTradeComment = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeComment == null) {
        break missingId;
      }

      return new OtcActionWaitCommentBuyerBinding((ConstraintLayout) rootView, btnToSell,
          btnTradeComment);
    }
    // Reached only by a break; id then holds btn_to_sell if the first lookup failed, otherwise
    // btn_trade_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
