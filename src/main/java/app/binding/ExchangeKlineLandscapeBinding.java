/*
 * Binds layout exchange_kline_landscape to typed fields: an ImageView, a KChartView, three
 * LinearLayouts and seventeen TextViews. inflate creates the view tree and hands its root to bind.
 * bind performs twenty-two lookups in a fixed order and builds the binding only when every one
 * succeeds. A single missing view aborts the whole bind with an exception naming that id, so
 * callers never receive a partly filled binding.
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

/**
 * Holds only references captured at bind time. The fields are final and never reassigned, so a
 * binding stays tied to the one view tree it was created from.
 */
public final class ExchangeKlineLandscapeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivExit;

    /**
     * Filled from id kchart_view; the layout must declare this exact class or a subclass for the
     * typed lookup in bind to succeed.
     */
    @NonNull
    public final KChartView kChartView;

    @NonNull
    public final LinearLayout llIndicatorContainer;

    @NonNull
    public final LinearLayout llTimeContainer;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * Named t24hVolume, although its id is tv_24h_volume and the constructor parameter is
     * tv24hVolume. Code that reads it must use this field name.
     */
    @NonNull
    public final TextView t24hVolume;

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
     * Arguments are positional and seventeen of them are TextView. Reordering parameters here
     * without updating the call in bind still compiles, but silently wires fields to the wrong
     * views.
     */
    private ExchangeKlineLandscapeBinding(@NonNull ConstraintLayout rootView,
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
        this.kChartView = kchartView;
        this.llIndicatorContainer = llIndicatorContainer;
        this.llTimeContainer = llTimeContainer;
        this.llTitle = llTitle;
        this.t24hVolume = tv24hVolume;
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeKlineLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the result is a detached root whose XML layout parameters
        // are dropped, and the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeKlineLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always receives the layout's own root rather than the
        // parent. Attachment, when requested, follows and needs a non-null parent, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.exchange_kline_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeKlineLandscapeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // The labeled block gives one exit for every failed lookup: break skips the return and
        // lands on the error path, with id still holding the lookup that failed. Lookups run in
        // the order written, so when several views are missing only the first is reported. For
        // example, with both tv_indicator_sar and tv_price absent, the message names
        // tv_indicator_sar, and tv_price surfaces only once that is fixed.
        missingId: {
            id = R.id.iv_exit;
            // The generic return type is taken from the variable. A view with this id but a
            // different class throws ClassCastException on this assignment instead of producing
            // null.
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.kchart_view;
            // The same typing rule applies to the chart: a view with id kchart_view that is not a
            // KChartView fails here with ClassCastException.
            KChartView kChartView = ViewBindings.findChildViewById(rootView, id);
            if (kChartView == null) {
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

            // This id supplies the t24hVolume field, whose name does not follow the id.
            id = R.id.tv_24h_volume;
            TextView t24hVolume = ViewBindings.findChildViewById(rootView, id);
            if (t24hVolume == null) {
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

            // Requires the root view to be a ConstraintLayout. The argument order must stay
            // aligned with the constructor's parameter list, since the compiler cannot tell
            // same-typed views apart.
            return new ExchangeKlineLandscapeBinding((ConstraintLayout) rootView, ivExit, kChartView, llIndicatorContainer, llTimeContainer, llTitle, t24hVolume, tvChangePercent, tvChildIndicator, tvChildIndicatorClose, tvFiatMoneyPrice, tvHighPrice, tvIndicatorBoll, tvIndicatorKdj, tvIndicatorMa, tvIndicatorMacd, tvIndicatorSar, tvIndicatorVol, tvLowPrice, tvMainIndicator, tvMainIndicatorClose, tvPrice, tvSymbol);
        }
        // Reached only through a break, when id is the resource of the first missing view;
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
