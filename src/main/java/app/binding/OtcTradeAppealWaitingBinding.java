/*
 * Binds the otc_trade_appeal_waiting layout, a LinearLayout, to its one required TextView,
 * tv_waiting_tip, exposed as waitingTip. Either inflate overload inflates the layout and passes
 * its root to bind. bind builds the binding only if that view is found and otherwise throws a
 * NullPointerException carrying the id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class OtcTradeAppealWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView waitingTip;

  private OtcTradeAppealWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWaitingTip) {
    this.root = rootView;
    this.waitingTip = tvWaitingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtcTradeAppealWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcTradeAppealWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root; attaching happens by hand,
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.otc_trade_appeal_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcTradeAppealWaitingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.tv_waiting_tip;
      TextView tvWaitingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a root of another type throws
      // ClassCastException here.
      return new OtcTradeAppealWaitingBinding((LinearLayout) rootView, tvWaitingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
