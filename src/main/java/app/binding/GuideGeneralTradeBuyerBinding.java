/*
 * Inflates the guide_general_trade_buyer layout, rooted in a LinearLayout, and binds its single
 * btn_next view. inflate builds the tree and delegates to bind, which either returns an instance
 * holding the root and that view or throws a NullPointerException naming btn_next.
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

public final class GuideGeneralTradeBuyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as TextView, so the view with id btn_next in the layout must be a TextView or a subclass
   * of it, and callers get TextView methods.
   */
  @NonNull
  public final TextView btnNext;

  private GuideGeneralTradeBuyerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext) {
    this.root = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideGeneralTradeBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideGeneralTradeBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root, which bind later casts.
    View root = inflater.inflate(R.layout.guide_general_trade_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideGeneralTradeBuyerBinding bind(@NonNull View rootView) {
    // The lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      return new GuideGeneralTradeBuyerBinding((LinearLayout) rootView, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
