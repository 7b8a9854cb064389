/*
 * Binds the kline layout by resolving its eighteen views in the constructor through find. Lookups
 * run in field order, and the first missing id stops construction, so no binding ever exists with
 * a field left null. inflate inflates the layout and passes the root to bind, which only
 * constructs the binding.
 */
package com.jalnevik.brirolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.chart.KChartView;

/**
 * The views of the landscape k-line screen (layout "kline"). Every view is required: a missing id
 * throws with its resource name.
 */
public final class KLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView convertedPriceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final KChartView chartView;

  @NonNull
  public final LinearLayout intervalTabLayout;

  @NonNull
  public final TextView maText;

  @NonNull
  public final TextView bollText;

  @NonNull
  public final TextView mainHideText;

  @NonNull
  public final TextView macdText;

  @NonNull
  public final TextView kdjText;

  @NonNull
  public final TextView sarText;

  @NonNull
  public final TextView volText;

  @NonNull
  public final TextView childHideText;

  /**
   * The order of these calls decides which id is reported. With tv_symbol and kchart_view both
   * absent, the error names tv_symbol, the first one reached.
   */
  private KLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.backButton = find(rootView, R.id.iv_exit);
    this.symbolText = find(rootView, R.id.tv_symbol);
    this.priceText = find(rootView, R.id.tv_price);
    this.convertedPriceText = find(rootView, R.id.tv_fiat_money_price);
    this.changeText = find(rootView, R.id.tv_change_percent);
    this.highText = find(rootView, R.id.tv_high_price);
    this.lowText = find(rootView, R.id.tv_low_price);
    this.volumeText = find(rootView, R.id.tv_24h_volume);
    this.chartView = find(rootView, R.id.kchart_view);
    this.intervalTabLayout = find(rootView, R.id.ll_time_container);
    this.maText = find(rootView, R.id.tv_indicator_ma);
    this.bollText = find(rootView, R.id.tv_indicator_boll);
    this.mainHideText = find(rootView, R.id.tv_main_indicator_close);
    this.macdText = find(rootView, R.id.tv_indicator_macd);
    this.kdjText = find(rootView, R.id.tv_indicator_kdj);
    this.sarText = find(rootView, R.id.tv_indicator_sar);
    this.volText = find(rootView, R.id.tv_indicator_vol);
    this.childHideText = find(rootView, R.id.tv_child_indicator_close);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    // Because of erasure, the cast to T is unchecked and does not catch a view of the wrong class
    // here. The ClassCastException is raised instead at the assignment in the constructor, where
    // the field's type is known.
    return (T) view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a non-null parent only provides layout params, then attaches by hand.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.kline, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static KLineBinding bind(@NonNull View rootView) {
    // The root is kept as a plain View, so no cast is needed and any root class is accepted.
    return new KLineBinding(rootView);
  }
}
