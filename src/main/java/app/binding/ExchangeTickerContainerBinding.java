/*
 * Gives typed access to the exchange_ticker_container layout: a TabLayout, a TitleView, a
 * ViewPager2 and a plain View. inflate builds the tree and passes its root to bind. bind finds all
 * four children in a fixed order and returns a fully populated binding, or throws on the first one
 * that is absent. getRoot returns the ConstraintLayout that callers put on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class ExchangeTickerContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TabLayout tbExchangePairs;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed only as View, so the layout may use any view class for view_space2 without breaking the
   * cast in bind.
   */
  @NonNull
  public final View viewSpace2;

  private ExchangeTickerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tbExchangePairs, @NonNull TitleView titleView,
      @NonNull ViewPager2 viewPager, @NonNull View viewSpace2) {
    this.root = rootView;
    this.tbExchangePairs = tbExchangePairs;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.viewSpace2 = viewSpace2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeTickerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeTickerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_ticker_container, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than through the inflater so that bind receives the layout
      // root; inflating with attach set to true would return parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeTickerContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tb_exchange_pairs;
      TabLayout tbExchangePairs = ViewBindings.findChildViewById(rootView, id);
      if (tbExchangePairs == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_space2;
      View viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      return new ExchangeTickerContainerBinding((ConstraintLayout) rootView, tbExchangePairs,
          titleView, viewPager, viewSpace2);
    }
    // Only the first failing lookup in order is reported; if both tb_exchange_pairs and view_pager
    // are absent, the message names tb_exchange_pairs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
