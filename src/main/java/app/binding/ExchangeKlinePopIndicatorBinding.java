/*
 * Wraps the exchange_kline_pop_indicator layout in a holder with a final field for each of its
 * twelve child views and its ConstraintLayout root. Callers either call inflate, which creates the
 * view tree and then calls bind, or call bind on a tree they already have. bind searches the ids
 * one by one in a fixed order and stops at the first absent one, so only that id is reported even
 * if later ones are missing too. The holder keeps no other state, and getRoot returns the same
 * root that was passed to bind.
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

public final class ExchangeKlinePopIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so a view of any class carrying line_child passes the lookup without a
   * type check; the same holds for lineMain.
   */
  @NonNull
  public final View lineChild;

  @NonNull
  public final View lineMain;

  @NonNull
  public final TextView tvChildIndicator;

  @NonNull
  public final TextView tvChildIndicatorClose;

  @NonNull
  public final TextView tvIndicatorBoll;

  @NonNull
  public final TextView tvIndicatorKdj;

  @NonNull
  public final TextView tvIndicatorMa;

  @NonNull
  public final TextView tvIndicatorMacd;

  @NonNull
  public final TextView tvIndicatorSar;

  @NonNull
  public final TextView tvIndicatorVol;

  @NonNull
  public final TextView tvMainIndicator;

  @NonNull
  public final TextView tvMainIndicatorClose;

  /**
   * Private, so instances come only from bind, which has already checked that none of the twelve
   * views is null.
   */
  private ExchangeKlinePopIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineChild, @NonNull View lineMain, @NonNull TextView tvChildIndicator,
      @NonNull TextView tvChildIndicatorClose, @NonNull TextView tvIndicatorBoll,
      @NonNull TextView tvIndicatorKdj, @NonNull TextView tvIndicatorMa,
      @NonNull TextView tvIndicatorMacd, @NonNull TextView tvIndicatorSar,
      @NonNull TextView tvIndicatorVol, @NonNull TextView tvMainIndicator,
      @NonNull TextView tvMainIndicatorClose) {
    this.rootView = rootView;
    this.lineChild = lineChild;
    this.lineMain = lineMain;
    this.tvChildIndicator = tvChildIndicator;
    this.tvChildIndicatorClose = tvChildIndicatorClose;
    this.tvIndicatorBoll = tvIndicatorBoll;
    this.tvIndicatorKdj = tvIndicatorKdj;
    this.tvIndicatorMa = tvIndicatorMa;
    this.tvIndicatorMacd = tvIndicatorMacd;
    this.tvIndicatorSar = tvIndicatorSar;
    this.tvIndicatorVol = tvIndicatorVol;
    this.tvMainIndicator = tvMainIndicator;
    this.tvMainIndicatorClose = tvMainIndicatorClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeKlinePopIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the layout_
    // attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeKlinePopIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.exchange_kline_pop_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeKlinePopIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.line_child;
      View lineChild = ViewBindings.findChildViewById(rootView, id);
      if (lineChild == null) {
        break missingId;
      }

      id = R.id.line_main;
      View lineMain = ViewBindings.findChildViewById(rootView, id);
      if (lineMain == null) {
        break missingId;
      }

      id = R.id.tv_child_indicator;
      // findChildViewById is generic, so the TextView type becomes a cast at this assignment. If
      // tv_child_indicator names a view of another class, ClassCastException is thrown here rather
      // than the null check failing.
      TextView tvChildIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvChildIndicator == null) {
        break missingId;
      }

      id = R.id.tv_child_indicator_close;
      TextView tvChildIndicatorClose = ViewBindings.findChildViewById(rootView, id);
      if (tvChildIndicatorClose == null) {
        break missingId;
      }

      id = R.id.tv_indicator_boll;
      TextView tvIndicatorBoll = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorBoll == null) {
        break missingId;
      }

      id = R.id.tv_indicator_kdj;
      TextView tvIndicatorKdj = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorKdj == null) {
        break missingId;
      }

      id = R.id.tv_indicator_ma;
      TextView tvIndicatorMa = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorMa == null) {
        break missingId;
      }

      id = R.id.tv_indicator_macd;
      TextView tvIndicatorMacd = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorMacd == null) {
        break missingId;
      }

      id = R.id.tv_indicator_sar;
      TextView tvIndicatorSar = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorSar == null) {
        break missingId;
      }

      id = R.id.tv_indicator_vol;
      TextView tvIndicatorVol = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorVol == null) {
        break missingId;
      }

      id = R.id.tv_main_indicator;
      TextView tvMainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvMainIndicator == null) {
        break missingId;
      }

      id = R.id.tv_main_indicator_close;
      TextView tvMainIndicatorClose = ViewBindings.findChildViewById(rootView, id);
      if (tvMainIndicatorClose == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Most arguments are
      // TextViews, so swapping two of them would still compile and silently mix up the fields.
      return new ExchangeKlinePopIndicatorBinding((ConstraintLayout) rootView, lineChild, lineMain,
          tvChildIndicator, tvChildIndicatorClose, tvIndicatorBoll, tvIndicatorKdj, tvIndicatorMa,
          tvIndicatorMacd, tvIndicatorSar, tvIndicatorVol, tvMainIndicator, tvMainIndicatorClose);
    }
    // id holds the last id tried. If line_main is the first one absent, the message ends with the
    // entry name line_main returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
