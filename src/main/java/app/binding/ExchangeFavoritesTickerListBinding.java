/*
 * Binds the views of the exchange_favorites_ticker_list layout, whose root is a FrameLayout, to
 * ten public final fields: a Button, three ConstraintLayouts, two RecyclerViews and four
 * TextViews. bind searches the root's children for each ID in turn and builds the object only when
 * all ten exist. The inflate overloads inflate the layout and pass its root straight to bind, so
 * the root and every field are non-null on any instance. The first ID not found is reported by its
 * resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ExchangeFavoritesTickerListBinding implements ViewBinding {

    /**
     * Unlike the public fields, it is not looked up by ID but taken from the argument to bind;
     * getRoot returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button addButton;

    @NonNull
    public final ConstraintLayout favoriteLayout;

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final ConstraintLayout recommendLayout;

    /**
     * symbolsList and tickerList share the type RecyclerView and are told apart only by the IDs
     * rc_symbols and ticker_list, so swapping those two IDs in bind would still compile and run
     * while wiring each field to the other list.
     */
    @NonNull
    public final RecyclerView symbolsList;

    @NonNull
    public final RecyclerView tickerList;

    @NonNull
    public final TextView changePercentText;

    @NonNull
    public final TextView currencyNameText;

    @NonNull
    public final TextView marketAvgPriceText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in the order bind looks the views up and are copied one for one into
     * fields with other names, such as btnAdd into addButton and tv24hChangePercent into
     * changePercentText.
     */
    private ExchangeFavoritesTickerListBinding(@NonNull FrameLayout rootView,
        @NonNull Button btnAdd, @NonNull ConstraintLayout laFavorite,
        @NonNull ConstraintLayout laHead, @NonNull ConstraintLayout laRecommend,
        @NonNull RecyclerView rcSymbols, @NonNull RecyclerView tickerList,
        @NonNull TextView tv24hChangePercent, @NonNull TextView tvCurrencyName,
        @NonNull TextView tvMarketAvgPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.addButton = btnAdd;
        this.favoriteLayout = laFavorite;
        this.headLayout = laHead;
        this.recommendLayout = laRecommend;
        this.symbolsList = rcSymbols;
        this.tickerList = tickerList;
        this.changePercentText = tv24hChangePercent;
        this.currencyNameText = tvCurrencyName;
        this.marketAvgPriceText = tvMarketAvgPrice;
        this.titleText = tvTitle;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeFavoritesTickerListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a check breaks out of this block it holds
        // the ID of the view that was missing; the ten checks run in a fixed order, so with
        // several views absent only the earliest in that order is reported.
        missingId: {
            id = R.id.btn_add;
            // ViewBindings.findChildViewById searches the root's children rather than the root
            // itself and yields null when nothing matches; that null is what sends control to the
            // throw below.
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.la_favorite;
            ConstraintLayout laFavorite = ViewBindings.findChildViewById(rootView, id);
            if (laFavorite == null) {
                break missingId;
            }

            id = R.id.la_head;
            ConstraintLayout laHead = ViewBindings.findChildViewById(rootView, id);
            if (laHead == null) {
                break missingId;
            }

            id = R.id.la_recommend;
            ConstraintLayout laRecommend = ViewBindings.findChildViewById(rootView, id);
            if (laRecommend == null) {
                break missingId;
            }

            id = R.id.rc_symbols;
            RecyclerView rcSymbols = ViewBindings.findChildViewById(rootView, id);
            if (rcSymbols == null) {
                break missingId;
            }

            id = R.id.ticker_list;
            RecyclerView tickerList = ViewBindings.findChildViewById(rootView, id);
            if (tickerList == null) {
                break missingId;
            }

            id = R.id.tv_24h_change_percent;
            TextView tv24hChangePercent = ViewBindings.findChildViewById(rootView, id);
            if (tv24hChangePercent == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The FrameLayout cast is reached only after all ten lookups succeed, so a root of
            // another type passes every check and then fails with ClassCastException.
            return new ExchangeFavoritesTickerListBinding((FrameLayout)rootView, btnAdd, laFavorite,
                    laHead, laRecommend, rcSymbols, tickerList, tv24hChangePercent, tvCurrencyName,
                    tvMarketAvgPrice, tvTitle);
        }
        // Reached only through a break; getResourceName turns the numeric ID left in id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExchangeFavoritesTickerListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached and gets no layout parameters from a
        // parent; a caller must set them when adding it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeFavoritesTickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build matching layout
        // parameters without attaching; the addView below then attaches when asked, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.exchange_favorites_ticker_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
