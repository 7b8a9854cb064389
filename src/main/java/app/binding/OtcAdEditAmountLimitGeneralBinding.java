/*
 * Binds the otc_ad_edit_amount_limit_general layout, a ConstraintLayout holding matching sets of
 * views for a minimum and a maximum amount: an edit field, a container, and text views for
 * currency, error and title on each side. inflate builds the views from the resource and passes
 * the root to bind. bind resolves the ten children by id and either returns a binding holding them
 * all or throws naming the first one missing. Fields are final and set once in the private
 * constructor, so a binding only ever refers to the views found when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class OtcAdEditAmountLimitGeneralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etMaxAmount;

    @NonNull
    public final AppCompatEditText etMinAmount;

    /**
     * Containers for the max and min groups; a view of another type carrying this id would make
     * its lookup throw ClassCastException instead of being reported as missing.
     */
    @NonNull
    public final ConstraintLayout laMaxAmount;

    @NonNull
    public final ConstraintLayout laMinAmount;

    @NonNull
    public final TextView tvMaxAmountCurrency;

    @NonNull
    public final TextView tvMaxAmountError;

    @NonNull
    public final TextView tvMaxAmountTitle;

    @NonNull
    public final TextView tvMinAmountCurrency;

    @NonNull
    public final TextView tvMinAmountError;

    @NonNull
    public final TextView tvMinAmountTitle;

    /**
     * Parameter order must match the call in bind; most parameters share the TextView type, so a
     * swapped pair would still compile and bind the wrong views.
     */
    private OtcAdEditAmountLimitGeneralBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatEditText etMaxAmount, @NonNull AppCompatEditText etMinAmount,
        @NonNull ConstraintLayout laMaxAmount, @NonNull ConstraintLayout laMinAmount,
        @NonNull TextView tvMaxAmountCurrency, @NonNull TextView tvMaxAmountError,
        @NonNull TextView tvMaxAmountTitle, @NonNull TextView tvMinAmountCurrency,
        @NonNull TextView tvMinAmountError, @NonNull TextView tvMinAmountTitle) {
        this.rootView = rootView;
        this.etMaxAmount = etMaxAmount;
        this.etMinAmount = etMinAmount;
        this.laMaxAmount = laMaxAmount;
        this.laMinAmount = laMinAmount;
        this.tvMaxAmountCurrency = tvMaxAmountCurrency;
        this.tvMaxAmountError = tvMaxAmountError;
        this.tvMaxAmountTitle = tvMaxAmountTitle;
        this.tvMinAmountCurrency = tvMinAmountCurrency;
        this.tvMinAmountError = tvMinAmountError;
        this.tvMinAmountTitle = tvMinAmountTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtcAdEditAmountLimitGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtcAdEditAmountLimitGeneralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent can supply layout params while attaching follows
        // attachToParent; parent must be non-null when that flag is true.
        View root = inflater.inflate(R.layout.otc_ad_edit_amount_limit_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtcAdEditAmountLimitGeneralBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported.
        int id;
        // Lookups go in alphabetical order of id, so when several views are missing only the first
        // in that order is reported; e.g. with both tv_max_amount_error and tv_min_amount_error
        // absent, id is R.id.tv_max_amount_error at the break.
        missingId: {
            id = R.id.et_max_amount;
            // The assignment casts whatever view carries this id; a view there that is not an
            // AppCompatEditText throws ClassCastException rather than reaching the missing-view
            // report.
            AppCompatEditText etMaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (etMaxAmount == null) {
                break missingId;
            }

            id = R.id.et_min_amount;
            AppCompatEditText etMinAmount = ViewBindings.findChildViewById(rootView, id);
            if (etMinAmount == null) {
                break missingId;
            }

            id = R.id.la_max_amount;
            ConstraintLayout laMaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (laMaxAmount == null) {
                break missingId;
            }

            id = R.id.la_min_amount;
            ConstraintLayout laMinAmount = ViewBindings.findChildViewById(rootView, id);
            if (laMinAmount == null) {
                break missingId;
            }

            id = R.id.tv_max_amount_currency;
            TextView tvMaxAmountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxAmountCurrency == null) {
                break missingId;
            }

            id = R.id.tv_max_amount_error;
            TextView tvMaxAmountError = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxAmountError == null) {
                break missingId;
            }

            id = R.id.tv_max_amount_title;
            TextView tvMaxAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_min_amount_currency;
            TextView tvMinAmountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvMinAmountCurrency == null) {
                break missingId;
            }

            id = R.id.tv_min_amount_error;
            TextView tvMinAmountError = ViewBindings.findChildViewById(rootView, id);
            if (tvMinAmountError == null) {
                break missingId;
            }

            id = R.id.tv_min_amount_title;
            TextView tvMinAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMinAmountTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new OtcAdEditAmountLimitGeneralBinding((ConstraintLayout) rootView, etMaxAmount,
                etMinAmount, laMaxAmount, laMinAmount, tvMaxAmountCurrency, tvMaxAmountError,
                tvMaxAmountTitle, tvMinAmountCurrency, tvMinAmountError, tvMinAmountTitle);
        }
        // id here is always the lookup that failed, because every path out of the block other than
        // the return goes through a break.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces to whoever called inflate or bind, before any binding object
        // exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
