/*
 * Binds the framgent_gift_card_ad_list layout, whose root is a SmartRefreshLayout, to fifteen
 * fields: a RecyclerView, a CollapsingToolbarLayout, two RadioGroups with four radio buttons, a
 * StatefulLayout, several plain views and a nested GiftCardFiltersBinding. inflate creates the
 * hierarchy and passes its root to bind, which resolves each child in a fixed order and stops at
 * the first absent one. The la_gift_card_filters child is handled differently: once found, it is
 * handed to GiftCardFiltersBinding.bind, and the resulting binding is stored instead of the view.
 * No state exists beyond the references set once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GiftCardAdListBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * SmartRefreshLayout so callers need no cast.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView adList;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView ivMore;

    /**
     * Holds the binding that GiftCardFiltersBinding.bind built from the view under
     * la_gift_card_filters, not that view itself.
     */
    @NonNull
    public final GiftCardFiltersBinding laGiftCardFilters;

    @NonNull
    public final ConstraintLayout laTitle;

    @NonNull
    public final AppCompatRadioButton rbBuy;

    @NonNull
    public final AppCompatRadioButton rbGeneral;

    @NonNull
    public final AppCompatRadioButton rbGiftCard;

    @NonNull
    public final AppCompatRadioButton rbSell;

    @NonNull
    public final RadioGroup rgAdPaymentType;

    @NonNull
    public final RadioGroup rgAdType;

    @NonNull
    public final StatefulLayout statefulLayout;

    /**
     * tabBackground and viewSpace are typed as plain View, so any view class under tab_background
     * or view_space satisfies those lookups.
     */
    @NonNull
    public final View tabBackground;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final View viewSpace;

    /**
     * Private, so instances come only from bind after all fifteen children have resolved; argument
     * order matches field order.
     */
    private GiftCardAdListBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView adList,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivMore,
            @NonNull GiftCardFiltersBinding laGiftCardFilters,
            @NonNull ConstraintLayout laTitle, @NonNull AppCompatRadioButton rbBuy,
            @NonNull AppCompatRadioButton rbGeneral, @NonNull AppCompatRadioButton rbGiftCard,
            @NonNull AppCompatRadioButton rbSell, @NonNull RadioGroup rgAdPaymentType,
            @NonNull RadioGroup rgAdType, @NonNull StatefulLayout statefulLayout,
            @NonNull View tabBackground, @NonNull TextView tvCurrency, @NonNull View viewSpace) {
        this.rootView = rootView;
        this.adList = adList;
        this.collapsingToolbar = collapsingToolbar;
        this.ivMore = ivMore;
        this.laGiftCardFilters = laGiftCardFilters;
        this.laTitle = laTitle;
        this.rbBuy = rbBuy;
        this.rbGeneral = rbGeneral;
        this.rbGiftCard = rbGiftCard;
        this.rbSell = rbSell;
        this.rgAdPaymentType = rgAdPaymentType;
        this.rgAdType = rgAdType;
        this.statefulLayout = statefulLayout;
        this.tabBackground = tabBackground;
        this.tvCurrency = tvCurrency;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftCardAdListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftCardAdListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root, which bind needs, while a
        // non-null parent still supplies layout params; attaching by hand means attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.framgent_gift_card_ad_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardAdListBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out with its id.
        int id;
        // Lookups follow field order; id is reassigned before each one so that after a break it
        // names exactly the child that was absent.
        missingId: {
            id = R.id.ad_list;
            RecyclerView adList = ViewBindings.findChildViewById(rootView, id);
            if (adList == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.la_gift_card_filters;
            // Fetched as a plain View, so only its presence is checked here before it is wrapped
            // on the next line.
            View laGiftCardFilters = ViewBindings.findChildViewById(rootView, id);
            if (laGiftCardFilters == null) {
                break missingId;
            }
            // The nested bind runs mid-sequence and is not guarded here, so any exception it
            // throws propagates straight out and the lookups from la_title onward are never made.
            GiftCardFiltersBinding binding_laGiftCardFilters = GiftCardFiltersBinding.bind(laGiftCardFilters);

            id = R.id.la_title;
            ConstraintLayout laTitle = ViewBindings.findChildViewById(rootView, id);
            if (laTitle == null) {
                break missingId;
            }

            id = R.id.rb_buy;
            AppCompatRadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
            if (rbBuy == null) {
                break missingId;
            }

            id = R.id.rb_general;
            AppCompatRadioButton rbGeneral = ViewBindings.findChildViewById(rootView, id);
            if (rbGeneral == null) {
                break missingId;
            }

            id = R.id.rb_gift_card;
            AppCompatRadioButton rbGiftCard = ViewBindings.findChildViewById(rootView, id);
            if (rbGiftCard == null) {
                break missingId;
            }

            id = R.id.rb_sell;
            AppCompatRadioButton rbSell = ViewBindings.findChildViewById(rootView, id);
            if (rbSell == null) {
                break missingId;
            }

            id = R.id.rg_ad_payment_type;
            RadioGroup rgAdPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (rgAdPaymentType == null) {
                break missingId;
            }

            id = R.id.rg_ad_type;
            RadioGroup rgAdType = ViewBindings.findChildViewById(rootView, id);
            if (rgAdType == null) {
                break missingId;
            }

            id = R.id.stateful_layout;
            StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
            if (statefulLayout == null) {
                break missingId;
            }

            id = R.id.tab_background;
            View tabBackground = ViewBindings.findChildViewById(rootView, id);
            if (tabBackground == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.view_space;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The fifth argument is binding_laGiftCardFilters rather than the raw view; the cast
            // requires a SmartRefreshLayout root or a ClassCastException follows.
            return new GiftCardAdListBinding((SmartRefreshLayout) rootView, adList,
                    collapsingToolbar, ivMore, binding_laGiftCardFilters, laTitle, rbBuy, rbGeneral,
                    rbGiftCard, rbSell, rgAdPaymentType, rgAdType, statefulLayout, tabBackground,
                    tvCurrency, viewSpace);
        }
        // Example: if every child through rb_sell resolves but rg_ad_payment_type does not, the
        // five later lookups are skipped and the message names rg_ad_payment_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
