/*
 * Binds the item_loan_history_borrow layout, giving callers its ConstraintLayout root and nine
 * TextViews. Both inflate overloads end in bind, which fetches each TextView by id in a fixed
 * order and builds the object only once all nine are present; the first absent one ends the search
 * with a NullPointerException naming it. Fields are assigned once in the private constructor and
 * the binding keeps no other state.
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

public final class LoanHistoryBorrowItemBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBorrowDate;

    @NonNull
    public final TextView tvCryptoCurrency;

    @NonNull
    public final TextView tvInterest;

    @NonNull
    public final TextView tvInterestValue;

    @NonNull
    public final TextView tvLoanQuantity;

    @NonNull
    public final TextView tvLoanQuantityValue;

    @NonNull
    public final TextView tvResidue;

    @NonNull
    public final TextView tvResidueValue;

    @NonNull
    public final TextView tvSymbol;

    /**
     * Private, so instances exist only after bind has resolved all nine children; argument order
     * matches field order.
     */
    private LoanHistoryBorrowItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvBorrowDate, @NonNull TextView tvCryptoCurrency,
            @NonNull TextView tvInterest, @NonNull TextView tvInterestValue,
            @NonNull TextView tvLoanQuantity, @NonNull TextView tvLoanQuantityValue,
            @NonNull TextView tvResidue, @NonNull TextView tvResidueValue,
            @NonNull TextView tvSymbol) {
        this.rootView = rootView;
        this.tvBorrowDate = tvBorrowDate;
        this.tvCryptoCurrency = tvCryptoCurrency;
        this.tvInterest = tvInterest;
        this.tvInterestValue = tvInterestValue;
        this.tvLoanQuantity = tvLoanQuantity;
        this.tvLoanQuantityValue = tvLoanQuantityValue;
        this.tvResidue = tvResidue;
        this.tvResidueValue = tvResidueValue;
        this.tvSymbol = tvSymbol;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoanHistoryBorrowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout params are not resolved against any parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoanHistoryBorrowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which bind needs, while a
        // non-null parent still supplies layout params; the manual addView then requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_loan_history_borrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoanHistoryBorrowItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out with its id.
        int id;
        // Lookups follow field order; id is reassigned before each one so that after a break it
        // identifies exactly the child that was absent.
        missingId: {
            id = R.id.tv_borrow_date;
            TextView tvBorrowDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBorrowDate == null) {
                break missingId;
            }

            id = R.id.tv_crypto_currency;
            TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCryptoCurrency == null) {
                break missingId;
            }

            id = R.id.tv_interest;
            TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvInterest == null) {
                break missingId;
            }

            id = R.id.tv_interest_value;
            TextView tvInterestValue = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestValue == null) {
                break missingId;
            }

            id = R.id.tv_loan_quantity;
            TextView tvLoanQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanQuantity == null) {
                break missingId;
            }

            id = R.id.tv_loan_quantity_value;
            TextView tvLoanQuantityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanQuantityValue == null) {
                break missingId;
            }

            id = R.id.tv_residue;
            TextView tvResidue = ViewBindings.findChildViewById(rootView, id);
            if (tvResidue == null) {
                break missingId;
            }

            id = R.id.tv_residue_value;
            TextView tvResidueValue = ViewBindings.findChildViewById(rootView, id);
            if (tvResidueValue == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type fails with a
            // ClassCastException.
            return new LoanHistoryBorrowItemBinding((ConstraintLayout) rootView, tvBorrowDate,
                    tvCryptoCurrency, tvInterest, tvInterestValue, tvLoanQuantity,
                    tvLoanQuantityValue, tvResidue, tvResidueValue, tvSymbol);
        }
        // Example: if tv_borrow_date through tv_interest_value resolve but tv_loan_quantity does
        // not, the four later lookups are skipped and the message names tv_loan_quantity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
