/*
 * Binds the landscape K-line chart layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind looks up twenty-two child views by id and hands them to the
 * private constructor, which stores them in public final fields. A binding is created only when
 * every lookup succeeds; otherwise bind throws a NullPointerException naming the first id it could
 * not find. bind casts the root to ConstraintLayout, so the layout's root must be that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.chart.KChartView;

public final class ExchangeKlineLandscapeFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Because bind casts the root view to ConstraintLayout, a root of
   * any other type makes bind throw ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned only from a lookup that bind has already checked for null.
   * Any constructed binding therefore holds a real view in every field, and callers need no null
   * checks.
   */
  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final KChartView kchartView;

  @NonNull
  public final LinearLayout llIndicatorContainer;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tv24hVolume;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvChildIndicator;

  @NonNull
  public final TextView tvChildIndicatorClose;

  @NonNull
  public final TextView tvFiatMoneyPrice;

  @NonNull
  public final TextView tvHighPrice;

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
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvMainIndicator;

  @NonNull
  public final TextView tvMainIndicatorClose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private, so bind is the only way to build an instance, and only after all twenty-two lookups
   * succeeded. Many parameters share the TextView type, so swapping two arguments in bind's call
   * would still compile but wire the wrong views to the fields; keep bind's argument order matched
   * to this list.
   */
  private ExchangeKlineLandscapeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExit, @NonNull KChartView kchartView,
      @NonNull LinearLayout llIndicatorContainer, @NonNull LinearLayout llTimeContainer,
      @NonNull LinearLayout llTitle, @NonNull TextView tv24hVolume,
      @NonNull TextView tvChangePercent, @NonNull TextView tvChildIndicator,
      @NonNull TextView tvChildIndicatorClose, @NonNull TextView tvFiatMoneyPrice,
      @NonNull TextView tvHighPrice, @NonNull TextView tvIndicatorBoll,
      @NonNull TextView tvIndicatorKdj, @NonNull TextView tvIndicatorMa,
      @NonNull TextView tvIndicatorMacd, @NonNull TextView tvIndicatorSar,
      @NonNull TextView tvIndicatorVol, @NonNull TextView tvLowPrice,
      @NonNull TextView tvMainIndicator, @NonNull TextView tvMainIndicatorClose,
      @NonNull TextView tvPrice, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.kchartView = kchartView;
    this.llIndicatorContainer = llIndicatorContainer;
    this.llTimeContainer = llTimeContainer;
    this.llTitle = llTitle;
    this.tv24hVolume = tv24hVolume;
    this.tvChangePercent = tvChangePercent;
    this.tvChildIndicator = tvChildIndicator;
    this.tvChildIndicatorClose = tvChildIndicatorClose;
    this.tvFiatMoneyPrice = tvFiatMoneyPrice;
    this.tvHighPrice = tvHighPrice;
    this.tvIndicatorBoll = tvIndicatorBoll;
    this.tvIndicatorKdj = tvIndicatorKdj;
    this.tvIndicatorMa = tvIndicatorMa;
    this.tvIndicatorMacd = tvIndicatorMacd;
    this.tvIndicatorSar = tvIndicatorSar;
    this.tvIndicatorVol = tvIndicatorVol;
    this.tvLowPrice = tvLowPrice;
    this.tvMainIndicator = tvMainIndicator;
    this.tvMainIndicatorClose = tvMainIndicatorClose;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout. When the binding
   * came from inflate, this is the freshly inflated layout root, which may or may not have been
   * added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflater has no container from which to
   * build layout parameters for the root.
   */
  @NonNull
  public static ExchangeKlineLandscapeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater create layout parameters for the root that suit that
   * parent. Attaching the root is a separate step below.
   */
  @NonNull
  public static ExchangeKlineLandscapeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return the parent instead of
    // the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.exchange_kline_landscape_fragment, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree already inflated from this layout. Lookups run in
   * the field order, and the first one that returns null ends the block.
   */
  @NonNull
  public static ExchangeKlineLandscapeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path below. Since the block ends in a return, the
    // code after the block runs only when a view is missing. For example, if tv_change_percent is
    // absent, id still holds that id at the break, and the fourteen lookups after it never run.
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.kchart_view;
      // findChildViewById is generic, so the type is checked at this assignment. A view with this
      // id that is not a KChartView would throw ClassCastException here rather than returning
      // null.
      KChartView kchartView = ViewBindings.findChildViewById(rootView, id);
      if (kchartView == null) {
        break missingId;
      }

      id = R.id.ll_indicator_container;
      LinearLayout llIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_container;
      LinearLayout llTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTimeContainer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_24h_volume;
      TextView tv24hVolume = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVolume == null) {
        break missingId;
      }

      id = R.id.tv_change_percent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_child_indicator;
      TextView tvChildIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvChildIndicator == null) {
        break missingId;
      }

      id = R.id.tv_child_indicator_close;
      TextView tvChildIndicatorClose = ViewBindings.findChildViewById(rootView, id);
      if (tvChildIndicatorClose == null) {
        break missingId;
      }

      id = R.id.tv_fiat_money_price;
      TextView tvFiatMoneyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatMoneyPrice == null) {
        break missingId;
      }

      id = R.id.tv_high_price;
      TextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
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

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // This is reached only when all twenty-two lookups are non-null. The root cast is the last
      // check that can fail.
      return new ExchangeKlineLandscapeFragmentBinding((ConstraintLayout) rootView, ivExit, kchartView,
          llIndicatorContainer, llTimeContainer, llTitle, tv24hVolume, tvChangePercent, tvChildIndicator,
          tvChildIndicatorClose, tvFiatMoneyPrice, tvHighPrice, tvIndicatorBoll, tvIndicatorKdj,
          tvIndicatorMa, tvIndicatorMacd, tvIndicatorSar, tvIndicatorVol, tvLowPrice, tvMainIndicator,
          tvMainIndicatorClose, tvPrice, tvSymbol);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
