/*
 * Wraps the main_exchange_container layout: a LinearLayout root holding a market-list icon, a
 * user-guide text view, a segmented control and a FrameLayout container. Callers inflate through
 * either inflate overload or call bind on an existing view; both routes construct the instance
 * only in bind. bind checks the four ids in order and throws a NullPointerException naming the
 * first one absent, so every field of a returned binding is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.SegmentedControl;

public final class MainExchangeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed ImageView despite its prefix; the field type follows the view class in the layout, not
   * the name.
   */
  @NonNull
  public final ImageView btnMarketList;

  /**
   * A TextView, so click handling and text setting are both available on it.
   */
  @NonNull
  public final TextView btnUserGuide;

  /**
   * Empty host inside the layout; callers add content views or fragments into it.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Custom control class; a view with this id of another class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SegmentedControl rgTradeType;

  private MainExchangeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMarketList, @NonNull TextView btnUserGuide,
      @NonNull FrameLayout flContainer, @NonNull SegmentedControl rgTradeType) {
    this.root = rootView;
    this.btnMarketList = btnMarketList;
    this.btnUserGuide = btnUserGuide;
    this.flContainer = flContainer;
    this.rgTradeType = rgTradeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static MainExchangeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainExchangeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment happens below, and
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_exchange_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainExchangeContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null ends the block with id still set to that view, so only it is named in the
    // exception even if later ids are absent too.
    missingId: {
      id = R.id.btn_market_list;
      ImageView btnMarketList = ViewBindings.findChildViewById(rootView, id);
      if (btnMarketList == null) {
        break missingId;
      }

      id = R.id.btn_user_guide;
      TextView btnUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnUserGuide == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rg_trade_type;
      SegmentedControl rgTradeType = ViewBindings.findChildViewById(rootView, id);
      if (rgTradeType == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout.
      return new MainExchangeContainerBinding((LinearLayout) rootView, btnMarketList, btnUserGuide,
          flContainer, rgTradeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
