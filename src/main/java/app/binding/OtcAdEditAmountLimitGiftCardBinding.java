/*
 * Holds the views of a gift card amount-limit editor. These are a tab layout, three container
 * layouts, inputs and title, currency and error labels for a minimum and a maximum amount, and an
 * exact-amount list with a title, a description and an edit button. inflate builds the tree from
 * its layout, and bind resolves all sixteen children, in the same order the constructor lists
 * them, before any binding exists. One absent child aborts the whole bind with a
 * NullPointerException, so no partly filled binding is ever returned.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;

public final class OtcAdEditAmountLimitGiftCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button editExactButton;

    /**
     * findChildViewById is generic, so the cast to AppCompatEditText happens at this assignment in
     * bind. A view of another class under this id throws ClassCastException there rather than
     * returning null.
     */
    @NonNull
    public final AppCompatEditText maxAmountInput;

    @NonNull
    public final AppCompatEditText minAmountInput;

    /**
     * This is a RecyclerView, so its rows come from an adapter and layout manager. This binding
     * attaches neither.
     */
    @NonNull
    public final RecyclerView exactAmountContainer;

    @NonNull
    public final FrameLayout amountLimitLayout;

    /**
     * This binding only exposes limitExactLayout and limitRangeLayout. Which one is shown is left
     * to the code using it.
     */
    @NonNull
    public final ConstraintLayout limitExactLayout;

    @NonNull
    public final ConstraintLayout limitRangeLayout;

    /**
     * TabLayout is the class from the app's own widget library, not a platform one, so its methods
     * are whatever that class defines.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView exactDesc;

    @NonNull
    public final TextView exactTitle;

    @NonNull
    public final TextView maxAmountCurrency;

    @NonNull
    public final TextView maxAmountError;

    @NonNull
    public final TextView maxAmountTitle;

    @NonNull
    public final TextView minAmountCurrency;

    @NonNull
    public final TextView minAmountError;

    @NonNull
    public final TextView minAmountTitle;

    /**
     * All sixteen views are passed by position, and ten of them are TextViews. A swap among
     * same-typed arguments compiles and binds the wrong labels, so any added field must keep this
     * list, the field list and the final call in bind aligned.
     */
    private OtcAdEditAmountLimitGiftCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button editExactButton, @NonNull AppCompatEditText maxAmountInput,
            @NonNull AppCompatEditText minAmountInput, @NonNull RecyclerView exactAmountContainer,
            @NonNull FrameLayout amountLimitLayout, @NonNull ConstraintLayout limitExactLayout,
            @NonNull ConstraintLayout limitRangeLayout, @NonNull TabLayout tabLayout,
            @NonNull TextView exactDesc, @NonNull TextView exactTitle,
            @NonNull TextView maxAmountCurrency, @NonNull TextView maxAmountError,
            @NonNull TextView maxAmountTitle, @NonNull TextView minAmountCurrency,
            @NonNull TextView minAmountError, @NonNull TextView minAmountTitle) {
        this.rootView = rootView;
        this.editExactButton = editExactButton;
        this.maxAmountInput = maxAmountInput;
        this.minAmountInput = minAmountInput;
        this.exactAmountContainer = exactAmountContainer;
        this.amountLimitLayout = amountLimitLayout;
        this.limitExactLayout = limitExactLayout;
        this.limitRangeLayout = limitRangeLayout;
        this.tabLayout = tabLayout;
        this.exactDesc = exactDesc;
        this.exactTitle = exactTitle;
        this.maxAmountCurrency = maxAmountCurrency;
        this.maxAmountError = maxAmountError;
        this.maxAmountTitle = maxAmountTitle;
        this.minAmountCurrency = minAmountCurrency;
        this.minAmountError = minAmountError;
        this.minAmountTitle = minAmountTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtcAdEditAmountLimitGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtcAdEditAmountLimitGiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from the parent, but
        // inflate returns the inflated ConstraintLayout itself, which bind needs.
        View root = inflater.inflate(R.layout.otc_ad_edit_amount_limit_gift_card, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtcAdEditAmountLimitGiftCardBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id before searching, so a break leaves id pointing at the first
        // child not found. The code after the block turns it into a readable name.
        missingId: {
            id = R.id.btn_edit_exact;
            Button editExactButton = ViewBindings.findChildViewById(rootView, id);
            if (editExactButton == null) {
                break missingId;
            }

            id = R.id.et_max_amount;
            AppCompatEditText maxAmountInput = ViewBindings.findChildViewById(rootView, id);
            if (maxAmountInput == null) {
                break missingId;
            }

            id = R.id.et_min_amount;
            AppCompatEditText minAmountInput = ViewBindings.findChildViewById(rootView, id);
            if (minAmountInput == null) {
                break missingId;
            }

            id = R.id.exact_amount_container;
            // The exact-amount list is looked up after both inputs, so a layout missing several of
            // these views reports only the earliest one in this order.
            RecyclerView exactAmountContainer = ViewBindings.findChildViewById(rootView, id);
            if (exactAmountContainer == null) {
                break missingId;
            }

            id = R.id.la_amount_limit;
            FrameLayout amountLimitLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLimitLayout == null) {
                break missingId;
            }

            id = R.id.la_limit_exact;
            ConstraintLayout limitExactLayout = ViewBindings.findChildViewById(rootView, id);
            if (limitExactLayout == null) {
                break missingId;
            }

            id = R.id.la_limit_range;
            ConstraintLayout limitRangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (limitRangeLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // This lookup checks only the id and the declared class. It does not check where in
            // the tree the view sits, because the finder searches the whole subtree of the root.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_exact_desc;
            TextView exactDesc = ViewBindings.findChildViewById(rootView, id);
            if (exactDesc == null) {
                break missingId;
            }

            id = R.id.tv_exact_title;
            TextView exactTitle = ViewBindings.findChildViewById(rootView, id);
            if (exactTitle == null) {
                break missingId;
            }

            id = R.id.tv_max_amount_currency;
            TextView maxAmountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (maxAmountCurrency == null) {
                break missingId;
            }

            id = R.id.tv_max_amount_error;
            TextView maxAmountError = ViewBindings.findChildViewById(rootView, id);
            if (maxAmountError == null) {
                break missingId;
            }

            id = R.id.tv_max_amount_title;
            TextView maxAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (maxAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_min_amount_currency;
            TextView minAmountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (minAmountCurrency == null) {
                break missingId;
            }

            id = R.id.tv_min_amount_error;
            TextView minAmountError = ViewBindings.findChildViewById(rootView, id);
            if (minAmountError == null) {
                break missingId;
            }

            id = R.id.tv_min_amount_title;
            TextView minAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (minAmountTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of another class throws
            // ClassCastException even when every child is found.
            return new OtcAdEditAmountLimitGiftCardBinding((ConstraintLayout) rootView,
                    editExactButton, maxAmountInput, minAmountInput, exactAmountContainer,
                    amountLimitLayout, limitExactLayout, limitRangeLayout, tabLayout, exactDesc,
                    exactTitle, maxAmountCurrency, maxAmountError, maxAmountTitle,
                    minAmountCurrency, minAmountError, minAmountTitle);
        }
        // getResourceName returns the package:type/entry form of the id. For example, a missing
        // minimum-amount title is reported by that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
