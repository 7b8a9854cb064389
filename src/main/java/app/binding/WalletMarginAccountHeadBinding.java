/*
 * Binds the wallet_margin_account_head layout, a ConstraintLayout root holding an ImageView, a
 * RiskIndicateView and eighteen text views, into one object with a public final field for each.
 * bind casts the root first, then looks up twenty children by ID in a fixed order and builds the
 * binding only if all of them exist. The root serves both as the private rootView returned by
 * getRoot and as the public accountHead field. The inflate overloads feed a freshly inflated root
 * to bind, and the first missing ID ends bind in a NullPointerException that carries its resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.RiskIndicateView;

/**
 * Exchange wallet margin account head related binding.
 */
public final class WalletMarginAccountHeadBinding implements ViewBinding {

    /**
     * Private and returned by getRoot typed as ConstraintLayout; bind sets it to the same
     * reference as accountHead.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, since bind passes the cast root for both; no child with
     * its own ID is looked up for it.
     */
    @NonNull
    public final ConstraintLayout accountHead;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final RiskIndicateView riskIndicator;

    @NonNull
    public final TextView availableText;

    /**
     * The available, borrowed, interest and locked groups each pair one plain TextView with a
     * quote view and a value view typed AppCompatTextView, eight such fields in all; changing a
     * widget's class in the layout means changing the field type, the constructor parameter and
     * the local in bind together.
     */
    @NonNull
    public final AppCompatTextView availableQuoteText;

    @NonNull
    public final AppCompatTextView availableValueText;

    @NonNull
    public final TextView borrowedText;

    @NonNull
    public final AppCompatTextView borrowedQuoteText;

    @NonNull
    public final AppCompatTextView borrowedValueText;

    @NonNull
    public final TextView cryptoCurrencyText;

    @NonNull
    public final TextView cryptoCurrencyLabelText;

    @NonNull
    public final TextView cryptoCurrencyQuoteText;

    @NonNull
    public final TextView interestText;

    @NonNull
    public final AppCompatTextView interestQuoteText;

    @NonNull
    public final AppCompatTextView interestValueText;

    @NonNull
    public final TextView lockedText;

    @NonNull
    public final AppCompatTextView lockedQuoteText;

    @NonNull
    public final AppCompatTextView lockedValueText;

    @NonNull
    public final TextView marginRateText;

    @NonNull
    public final TextView riskText;

    @NonNull
    public final TextView symbolText;

    /**
     * Takes twenty-two arguments in bind's lookup order, the root first and then the same root
     * again as clMarginAccountHeadView; because many share the type TextView or AppCompatTextView,
     * a swapped pair of arguments would still compile, so the order here and in the call in bind
     * must match.
     */
    private WalletMarginAccountHeadBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clMarginAccountHeadView, @NonNull ImageView ivInfo,
        @NonNull RiskIndicateView riskView, @NonNull TextView tvAvailable, @NonNull AppCompatTextView tvAvailableQuoteValue,
        @NonNull AppCompatTextView tvAvailableValue, @NonNull TextView tvBorrowed, @NonNull AppCompatTextView tvBorrowedQuoteValue,
        @NonNull AppCompatTextView tvBorrowedValue, @NonNull TextView tvCryptoCurrency,
        @NonNull TextView tvCryptoCurrencyLabel, @NonNull TextView tvCryptoCurrencyQuote,
        @NonNull TextView tvInterest, @NonNull AppCompatTextView tvInterestQuoteValue,
        @NonNull AppCompatTextView tvInterestValue, @NonNull TextView tvLocked, @NonNull AppCompatTextView tvLockedQuoteValue,
        @NonNull AppCompatTextView tvLockedValue, @NonNull TextView tvMarginRate, @NonNull TextView tvRisk,
        @NonNull TextView tvSymbol) {
        this.rootView = rootView;
        this.accountHead = clMarginAccountHeadView;
        this.infoIcon = ivInfo;
        this.riskIndicator = riskView;
        this.availableText = tvAvailable;
        this.availableQuoteText = tvAvailableQuoteValue;
        this.availableValueText = tvAvailableValue;
        this.borrowedText = tvBorrowed;
        this.borrowedQuoteText = tvBorrowedQuoteValue;
        this.borrowedValueText = tvBorrowedValue;
        this.cryptoCurrencyText = tvCryptoCurrency;
        this.cryptoCurrencyLabelText = tvCryptoCurrencyLabel;
        this.cryptoCurrencyQuoteText = tvCryptoCurrencyQuote;
        this.interestText = tvInterest;
        this.interestQuoteText = tvInterestQuoteValue;
        this.interestValueText = tvInterestValue;
        this.lockedText = tvLocked;
        this.lockedQuoteText = tvLockedQuoteValue;
        this.lockedValueText = tvLockedValue;
        this.marginRateText = tvMarginRate;
        this.riskText = tvRisk;
        this.symbolText = tvSymbol;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletMarginAccountHeadBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type fails at once with
        // ClassCastException, and this single reference later fills both rootView and accountHead.
        ConstraintLayout clMarginAccountHeadView = (ConstraintLayout) rootView;
        int id;
        // id is set before every search, so a break leaves the missing view's ID in it; with
        // several views absent, only the earliest in this order, which runs from iv_info to
        // tv_symbol, is reported.
        missingId: {
            id = R.id.iv_info;
            // findChildViewById searches only the root's children, which is why the root itself
            // comes from the cast above rather than from a lookup.
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.risk_view;
            // RiskIndicateView is a custom view; whatever the layout puts under risk_view must be
            // that class or a subclass, or the assignment throws ClassCastException.
            RiskIndicateView riskView = ViewBindings.findChildViewById(rootView, id);
            if (riskView == null) {
                break missingId;
            }

            id = R.id.tv_available;
            TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailable == null) {
                break missingId;
            }

            id = R.id.tv_available_quote_value;
            // The found view is cast to the declared type on assignment, so if the layout gives
            // this ID a view that is not an AppCompatTextView, a ClassCastException is thrown here
            // instead of the missing-view error.
            AppCompatTextView tvAvailableQuoteValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableQuoteValue == null) {
                break missingId;
            }

            id = R.id.tv_available_value;
            AppCompatTextView tvAvailableValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableValue == null) {
                break missingId;
            }

            id = R.id.tv_borrowed;
            TextView tvBorrowed = ViewBindings.findChildViewById(rootView, id);
            if (tvBorrowed == null) {
                break missingId;
            }

            id = R.id.tv_borrowed_quote_value;
            AppCompatTextView tvBorrowedQuoteValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBorrowedQuoteValue == null) {
                break missingId;
            }

            id = R.id.tv_borrowed_value;
            AppCompatTextView tvBorrowedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBorrowedValue == null) {
                break missingId;
            }

            id = R.id.tv_crypto_currency;
            TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCryptoCurrency == null) {
                break missingId;
            }

            id = R.id.tv_crypto_currency_label;
            TextView tvCryptoCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCryptoCurrencyLabel == null) {
                break missingId;
            }

            id = R.id.tv_crypto_currency_quote;
            TextView tvCryptoCurrencyQuote = ViewBindings.findChildViewById(rootView, id);
            if (tvCryptoCurrencyQuote == null) {
                break missingId;
            }

            id = R.id.tv_interest;
            TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvInterest == null) {
                break missingId;
            }

            id = R.id.tv_interest_quote_value;
            AppCompatTextView tvInterestQuoteValue = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestQuoteValue == null) {
                break missingId;
            }

            id = R.id.tv_interest_value;
            AppCompatTextView tvInterestValue = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestValue == null) {
                break missingId;
            }

            id = R.id.tv_locked;
            TextView tvLocked = ViewBindings.findChildViewById(rootView, id);
            if (tvLocked == null) {
                break missingId;
            }

            id = R.id.tv_locked_quote_value;
            AppCompatTextView tvLockedQuoteValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLockedQuoteValue == null) {
                break missingId;
            }

            id = R.id.tv_locked_value;
            AppCompatTextView tvLockedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLockedValue == null) {
                break missingId;
            }

            id = R.id.tv_margin_rate;
            TextView tvMarginRate = ViewBindings.findChildViewById(rootView, id);
            if (tvMarginRate == null) {
                break missingId;
            }

            id = R.id.tv_risk;
            TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
            if (tvRisk == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            // clMarginAccountHeadView is passed twice, filling rootView and accountHead with one
            // object; the remaining twenty arguments follow the lookup order above.
            return new WalletMarginAccountHeadBinding(clMarginAccountHeadView, clMarginAccountHeadView, ivInfo, riskView,
                    tvAvailable, tvAvailableQuoteValue, tvAvailableValue, tvBorrowed, tvBorrowedQuoteValue,
                    tvBorrowedValue, tvCryptoCurrency, tvCryptoCurrencyLabel, tvCryptoCurrencyQuote,
                    tvInterest, tvInterestQuoteValue, tvInterestValue, tvLocked, tvLockedQuoteValue,
                    tvLockedValue, tvMarginRate, tvRisk, tvSymbol);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WalletMarginAccountHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated detached and gets no layout parameters from one; a
        // caller adding it later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletMarginAccountHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters;
        // attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.wallet_margin_account_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
