/*
 * Binds the exchange_entrust_pending_item layout, a ConstraintLayout row with one Button and nine
 * TextViews, to typed fields. The inflate overloads create the view and hand it to bind. bind
 * checks the ten children by id in declaration order and stops at the first absent one with a
 * NullPointerException carrying its resource name. The result is a fixed set of references that
 * never changes after construction, and getRoot returns the row itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ExchangeEntrustPendingItemBinding implements ViewBinding {
    /**
     * Root as a ConstraintLayout; getRoot returns it with that narrower type, so callers need no
     * cast.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button btnCancelOrder;

    @NonNull
    public final TextView tvDeal;

    @NonNull
    public final TextView tvDealName;

    @NonNull
    public final TextView tvOrderDate;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceName;

    @NonNull
    public final TextView tvQty;

    @NonNull
    public final TextView tvQtyName;

    @NonNull
    public final TextView tvSymbol;

    /**
     * Only bind calls this, passing views it has already checked are non-null.
     */
    private ExchangeEntrustPendingItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancelOrder, @NonNull TextView tvDeal, @NonNull TextView tvDealName,
            @NonNull TextView tvOrderDate, @NonNull TextView tvOrderType, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceName, @NonNull TextView tvQty, @NonNull TextView tvQtyName,
            @NonNull TextView tvSymbol) {
        this.root = rootView;
        this.btnCancelOrder = btnCancelOrder;
        this.tvDeal = tvDeal;
        this.tvDealName = tvDealName;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderType = tvOrderType;
        this.tvPrice = tvPrice;
        this.tvPriceName = tvPriceName;
        this.tvQty = tvQty;
        this.tvQtyName = tvQtyName;
        this.tvSymbol = tvSymbol;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Convenience form with no parent; the row is created detached and without parent layout
     * params.
     */
    @NonNull
    public static ExchangeEntrustPendingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeEntrustPendingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the row root itself; a non-null parent
        // is still used to build the row's layout params from its attributes.
        View root = inflater.inflate(R.layout.exchange_entrust_pending_item, parent, false);
        // With attachToParent true, parent must not be null; addView appends the row after
        // parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a view already inflated from this layout; its root must be a ConstraintLayout or the
     * final cast throws ClassCastException.
     */
    @NonNull
    public static ExchangeEntrustPendingItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.btn_cancel_order;
            // The found view is assigned as a Button with no explicit type check, so a view with
            // this id but of another type fails here with ClassCastException rather than the
            // missing-view error.
            Button btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_deal;
            TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
            if (tvDeal == null) {
                break missingId;
            }

            id = R.id.tv_deal_name;
            TextView tvDealName = ViewBindings.findChildViewById(rootView, id);
            if (tvDealName == null) {
                break missingId;
            }

            id = R.id.tv_order_date;
            TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDate == null) {
                break missingId;
            }

            id = R.id.tv_order_type;
            TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_name;
            TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceName == null) {
                break missingId;
            }

            id = R.id.tv_qty;
            TextView tvQty = ViewBindings.findChildViewById(rootView, id);
            if (tvQty == null) {
                break missingId;
            }

            id = R.id.tv_qty_name;
            TextView tvQtyName = ViewBindings.findChildViewById(rootView, id);
            if (tvQtyName == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            // All ten lookups succeeded, so every argument is non-null, matching the @NonNull
            // fields.
            return new ExchangeEntrustPendingItemBinding((ConstraintLayout) rootView, btnCancelOrder,
                    tvDeal, tvDealName, tvOrderDate, tvOrderType, tvPrice, tvPriceName, tvQty,
                    tvQtyName, tvSymbol);
        }
        // id is the one whose lookup failed; for example, if tv_price and tv_qty were both absent,
        // only tv_price is named, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
