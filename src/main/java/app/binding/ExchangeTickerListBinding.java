/*
 * Binds the views of the exchange_ticker_list layout, whose root is a ConstraintLayout, to a
 * header ConstraintLayout, a RecyclerView and three TextViews. It looks up the same five IDs that
 * ExchangeFavoritesTickerListBinding uses for its header, list and three text fields, without the
 * button, extra layouts, symbol list and title. bind checks the IDs one by one and throws a
 * NullPointerException naming the first one absent; both inflate overloads end in bind, so any
 * instance holds all five views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ExchangeTickerListBinding implements ViewBinding {

    /**
     * Both rootView and headLayout are ConstraintLayouts, but headLayout is found by the ID
     * la_head among the root's children, while rootView is the view handed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final RecyclerView tickerList;

    @NonNull
    public final TextView changePercentText;

    @NonNull
    public final TextView currencyNameText;

    @NonNull
    public final TextView marketAvgPriceText;

    /**
     * Parameters follow bind's lookup order and map onto renamed fields, for example
     * tv24hChangePercent becomes changePercentText and laHead becomes headLayout.
     */
    private ExchangeTickerListBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout laHead, @NonNull RecyclerView tickerList,
        @NonNull TextView tv24hChangePercent,
        @NonNull TextView tvCurrencyName,
        @NonNull TextView tvMarketAvgPrice) {
        this.rootView = rootView;
        this.headLayout = laHead;
        this.tickerList = tickerList;
        this.changePercentText = tv24hChangePercent;
        this.currencyNameText = tvCurrencyName;
        this.marketAvgPriceText = tvMarketAvgPrice;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeTickerListBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups in the fixed order la_head, ticker_list, tv_24h_change_percent,
        // tv_currency_name, tv_market_avg_price; the first one returning null leaves its ID in id
        // and jumps past the return to the throw.
        missingId: {
            id = R.id.la_head;
            ConstraintLayout laHead = ViewBindings.findChildViewById(rootView, id);
            if (laHead == null) {
                break missingId;
            }

            id = R.id.ticker_list;
            RecyclerView tickerList = ViewBindings.findChildViewById(rootView, id);
            if (tickerList == null) {
                break missingId;
            }

            id = R.id.tv_24h_change_percent;
            TextView t24hChangePercent = ViewBindings.findChildViewById(rootView, id);
            if (t24hChangePercent == null) {
                break missingId;
            }

            id = R.id.tv_currency_name;
            TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyName == null) {
                break missingId;
            }

            id = R.id.tv_market_avg_price;
            TextView tvMarketAvgPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketAvgPrice == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root that is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-view
            // error.
            return new ExchangeTickerListBinding((ConstraintLayout) rootView, laHead, tickerList,
                    t24hChangePercent, tvCurrencyName, tvMarketAvgPrice);
        }
        // getResourceName converts the ID of the first missing view into its name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExchangeTickerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeTickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout parameters; attaching happens in the
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.exchange_ticker_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
