/*
 * Binds the guide_gift_card_trade_appeal layout, whose root must be a LinearLayout, to one
 * required child, btnNext. inflate creates the tree and passes its root to bind, which returns an
 * instance only when that child is found and otherwise throws a NullPointerException naming
 * btn_next.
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

public final class GiftCardTradeAppealGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  private GiftCardTradeAppealGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardTradeAppealGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardTradeAppealGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.guide_gift_card_trade_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardTradeAppealGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // With a single lookup, a break can only mean btn_next is absent. The rootView cast is reached
    // only after that child has been found.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      return new GiftCardTradeAppealGuideBinding((LinearLayout) rootView, btnNext);
    }
    // getResourceName converts the int id into its package-qualified name, in the form
    // package:id/btn_next, and this is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
