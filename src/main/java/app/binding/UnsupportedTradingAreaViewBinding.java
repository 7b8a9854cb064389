/*
 * Binds the unsupported_trading_area_view layout, a LinearLayout root with a single button, and
 * exposes both views. The inflate overloads feed the inflated view to bind, which throws if the
 * button's id is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * ViewBinding for the {@code unsupported_trading_area_view} layout.
 */
public final class UnsupportedTradingAreaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGotoSupportTradingArea;

  private UnsupportedTradingAreaViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGotoSupportTradingArea) {
    this.rootView = rootView;
    this.btnGotoSupportTradingArea = btnGotoSupportTradingArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsupportedTradingAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsupportedTradingAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives root parent-derived layout params and keeps the
    // return value as root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.unsupported_trading_area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsupportedTradingAreaViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one lookup, id at the throw is always this button's id, so every failure message
      // names btn_goto_support_trading_area.
      id = R.id.btn_goto_support_trading_area;
      Button btnGotoSupportTradingArea = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoSupportTradingArea == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout; another root type throws
      // ClassCastException.
      return new UnsupportedTradingAreaViewBinding((LinearLayout) rootView,
          btnGotoSupportTradingArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
