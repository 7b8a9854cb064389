/*
 * Binds the exchange_trade_select_symbol layout, rooted in a FrameLayout, to a LinearLayout, a
 * ListView and a VerticalTabLayout. inflate creates the tree and passes its root to bind. bind
 * looks up the three children in order and returns an instance only when all are present;
 * otherwise it throws a NullPointerException naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.verticaltablayout.VerticalTabLayout;

public final class TradeSelectSymbolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final ListView lvSymbol;

  /**
   * Typed as VerticalTabLayout, so the view under tab_layout_symbol must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException instead of
   * reporting a missing id.
   */
  @NonNull
  public final VerticalTabLayout tabLayoutSymbol;

  private TradeSelectSymbolBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llHead,
      @NonNull ListView lvSymbol, @NonNull VerticalTabLayout tabLayoutSymbol) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.lvSymbol = lvSymbol;
    this.tabLayoutSymbol = tabLayoutSymbol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSelectSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSelectSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's root. Adding it
    // to parent afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exchange_trade_select_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSelectSymbolBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each id is stored before its search. With ll_head present and lv_symbol absent, id holds
    // lv_symbol at the break, so tab_layout_symbol is never searched and the message names
    // lv_symbol.
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.lv_symbol;
      ListView lvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (lvSymbol == null) {
        break missingId;
      }

      id = R.id.tab_layout_symbol;
      VerticalTabLayout tabLayoutSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSymbol == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all three children are found. A root of another
      // type throws ClassCastException here, not the missing-view NullPointerException.
      return new TradeSelectSymbolBinding((FrameLayout) rootView, llHead, lvSymbol, tabLayoutSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
