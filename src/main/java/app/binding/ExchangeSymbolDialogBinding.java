/*
 * Binds the exchange_select_symbol_dialog layout: a ConstraintLayout root with a TabLayout, a
 * ViewPager2 and two plain views. bind finds the four children in a fixed order and throws on the
 * first missing one. inflate creates the tree and delegates to bind, attaching to the parent
 * beforehand only when asked.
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

public final class ExchangeSymbolDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tbExchangePairs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as plain View, so any view class carrying the view_space2 id satisfies the lookup.
   */
  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewTop;

  private ExchangeSymbolDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tbExchangePairs, @NonNull ViewPager2 viewPager, @NonNull View viewSpace2,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.tbExchangePairs = tbExchangePairs;
    this.viewPager = viewPager;
    this.viewSpace2 = viewSpace2;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeSymbolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeSymbolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Passing false keeps the inflater from attaching, so
    // attachment is left to attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.exchange_select_symbol_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeSymbolDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tb_exchange_pairs;
      TabLayout tbExchangePairs = ViewBindings.findChildViewById(rootView, id);
      if (tbExchangePairs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_space2;
      // Because the target type is View, this lookup can only fail by absence, never by a
      // ClassCastException.
      View viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ExchangeSymbolDialogBinding((ConstraintLayout) rootView, tbExchangePairs,
          viewPager, viewSpace2, viewTop);
    }
    // Worked case: with the tab layout and pager present but view_space2 absent, id holds
    // R.id.view_space2 and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
