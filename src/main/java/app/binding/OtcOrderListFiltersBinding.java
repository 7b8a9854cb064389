/*
 * Binds the otc_order_list_filters layout, a ConstraintLayout of filter controls for trade
 * direction, amount range, dates and cryptocurrency, plus two buttons and a TitleView. inflate
 * creates the tree from the resource and passes the root to bind. bind resolves all 21 children by
 * id and returns a binding only if every one is found. The binding only holds references; reading
 * the chosen direction, the amounts or the dates is left to the code that uses these public
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class OtcOrderListFiltersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnRest;

    @NonNull
    public final EditText etAmountMax;

    @NonNull
    public final EditText etAmountMin;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final ConstraintLayout laAction;

    @NonNull
    public final ConstraintLayout laCurrency;

    /**
     * The group and its three direction buttons are each found by their own id anywhere below the
     * root, so bind does not check that the buttons actually sit inside this group.
     */
    @NonNull
    public final RadioGroup rgTradeDirection;

    @NonNull
    public final TitleView titleView;

    /**
     * Three direction options; their checked state is neither read nor set by this class.
     */
    @NonNull
    public final AppCompatRadioButton tradeDirectionAll;

    @NonNull
    public final AppCompatRadioButton tradeDirectionBuy;

    @NonNull
    public final AppCompatRadioButton tradeDirectionSell;

    @NonNull
    public final TextView tvAmountTo;

    @NonNull
    public final TextView tvCryptocurrency;

    @NonNull
    public final TextView tvCryptocurrencyValue;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateEnd;

    @NonNull
    public final TextView tvDateStart;

    @NonNull
    public final TextView tvTo;

    @NonNull
    public final TextView tvTradeAmount;

    @NonNull
    public final TextView tvTradeDirection;

    /**
     * Argument order here must match the order bind passes them; many parameters share type
     * TextView, so a swapped pair would still compile and bind the wrong views.
     */
    private OtcOrderListFiltersBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button btnConfirm, @NonNull Button btnRest, @NonNull EditText etAmountMax,
        @NonNull EditText etAmountMin, @NonNull ImageView ivArrow1,
        @NonNull ConstraintLayout laAction, @NonNull ConstraintLayout laCurrency,
        @NonNull RadioGroup rgTradeDirection, @NonNull TitleView titleView,
        @NonNull AppCompatRadioButton tradeDirectionAll,
        @NonNull AppCompatRadioButton tradeDirectionBuy,
        @NonNull AppCompatRadioButton tradeDirectionSell, @NonNull TextView tvAmountTo,
        @NonNull TextView tvCryptocurrency, @NonNull TextView tvCryptocurrencyValue,
        @NonNull TextView tvDate, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
        @NonNull TextView tvTo, @NonNull TextView tvTradeAmount,
        @NonNull TextView tvTradeDirection) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnRest = btnRest;
        this.etAmountMax = etAmountMax;
        this.etAmountMin = etAmountMin;
        this.ivArrow1 = ivArrow1;
        this.laAction = laAction;
        this.laCurrency = laCurrency;
        this.rgTradeDirection = rgTradeDirection;
        this.titleView = titleView;
        this.tradeDirectionAll = tradeDirectionAll;
        this.tradeDirectionBuy = tradeDirectionBuy;
        this.tradeDirectionSell = tradeDirectionSell;
        this.tvAmountTo = tvAmountTo;
        this.tvCryptocurrency = tvCryptocurrency;
        this.tvCryptocurrencyValue = tvCryptocurrencyValue;
        this.tvDate = tvDate;
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
        this.tvTo = tvTo;
        this.tvTradeAmount = tvTradeAmount;
        this.tvTradeDirection = tvTradeDirection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtcOrderListFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root keeps only what the layout itself declares and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtcOrderListFiltersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the check below so parent can still be used for layout params;
        // a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.otc_order_list_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtcOrderListFiltersBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported.
        int id;
        // Twenty-one lookups run in the order below, alphabetical by id; the first that comes back
        // null breaks out with id still naming it, so only that one view is reported even if
        // several are absent.
        missingId: {
            id = R.id.btn_confirm;
            // A view with this id but a type other than Button makes this assignment throw
            // ClassCastException rather than counting as missing.
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_rest;
            Button btnRest = ViewBindings.findChildViewById(rootView, id);
            if (btnRest == null) {
                break missingId;
            }

            id = R.id.et_amount_max;
            EditText etAmountMax = ViewBindings.findChildViewById(rootView, id);
            if (etAmountMax == null) {
                break missingId;
            }

            id = R.id.et_amount_min;
            EditText etAmountMin = ViewBindings.findChildViewById(rootView, id);
            if (etAmountMin == null) {
                break missingId;
            }

            id = R.id.iv_arrow1;
            ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.la_action;
            ConstraintLayout laAction = ViewBindings.findChildViewById(rootView, id);
            if (laAction == null) {
                break missingId;
            }

            id = R.id.la_currency;
            ConstraintLayout laCurrency = ViewBindings.findChildViewById(rootView, id);
            if (laCurrency == null) {
                break missingId;
            }

            id = R.id.rg_trade_direction;
            RadioGroup rgTradeDirection = ViewBindings.findChildViewById(rootView, id);
            if (rgTradeDirection == null) {
                break missingId;
            }

            id = R.id.title_view;
            // title_view is also an id in loan_history_container; each lookup searches only below
            // this rootView, so the two layouts do not interfere.
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.trade_direction_all;
            AppCompatRadioButton tradeDirectionAll = ViewBindings.findChildViewById(rootView, id);
            if (tradeDirectionAll == null) {
                break missingId;
            }

            // If trade_direction_buy were absent, tradeDirectionAll would already be resolved, id
            // becomes R.id.trade_direction_buy, the null check breaks out and the message names
            // that id; the sell lookup never runs.
            id = R.id.trade_direction_buy;
            AppCompatRadioButton tradeDirectionBuy = ViewBindings.findChildViewById(rootView, id);
            if (tradeDirectionBuy == null) {
                break missingId;
            }

            id = R.id.trade_direction_sell;
            AppCompatRadioButton tradeDirectionSell = ViewBindings.findChildViewById(rootView, id);
            if (tradeDirectionSell == null) {
                break missingId;
            }

            id = R.id.tv_amount_to;
            TextView tvAmountTo = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTo == null) {
                break missingId;
            }

            id = R.id.tv_cryptocurrency;
            TextView tvCryptocurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCryptocurrency == null) {
                break missingId;
            }

            id = R.id.tv_cryptocurrency_value;
            TextView tvCryptocurrencyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCryptocurrencyValue == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_date_end;
            TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvDateEnd == null) {
                break missingId;
            }

            id = R.id.tv_date_start;
            TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
            if (tvDateStart == null) {
                break missingId;
            }

            id = R.id.tv_to;
            TextView tvTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            id = R.id.tv_trade_amount;
            TextView tvTradeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeAmount == null) {
                break missingId;
            }

            id = R.id.tv_trade_direction;
            TextView tvTradeDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeDirection == null) {
                break missingId;
            }

            // Reached only when all 21 views resolved; casting the root throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new OtcOrderListFiltersBinding((ConstraintLayout) rootView, btnConfirm, btnRest,
                etAmountMax, etAmountMin, ivArrow1, laAction, laCurrency, rgTradeDirection,
                titleView, tradeDirectionAll, tradeDirectionBuy, tradeDirectionSell, tvAmountTo,
                tvCryptocurrency, tvCryptocurrencyValue, tvDate, tvDateEnd, tvDateStart, tvTo,
                tvTradeAmount, tvTradeDirection);
        }
        // id is always the lookup that failed, because every path out of the block other than the
        // return goes through a break.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reaches the caller of inflate or bind before any binding object exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
