/*
 * Holds direct references to the nine child views of the exchange_entrust_active_item layout under
 * its RelativeLayout root: one Button, one AppCompatTextView and seven TextViews. inflate creates
 * the hierarchy and hands its root to bind, which looks up each child by id in a fixed order and
 * builds the object only when all nine exist. A missing child stops the lookup at once and
 * surfaces as a NullPointerException naming that id. References are set once in the private
 * constructor, so the binding does not change after creation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ExchangeEntrustActiveItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancelOrder;

    @NonNull
    public final TextView tvDeal;

    @NonNull
    public final TextView tvDealName;

    @NonNull
    public final TextView tvOrderDate;

    /**
     * Typed as AppCompatTextView, unlike the other labels, so the view under tv_order_type must be
     * of that class or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvOrderType;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceName;

    @NonNull
    public final TextView tvQty;

    @NonNull
    public final TextView tvQtyName;

    private ExchangeEntrustActiveItemBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCancelOrder, @NonNull TextView tvDeal,
            @NonNull TextView tvDealName, @NonNull TextView tvOrderDate,
            @NonNull AppCompatTextView tvOrderType, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceName, @NonNull TextView tvQty, @NonNull TextView tvQtyName) {
        this.rootView = rootView;
        this.btnCancelOrder = btnCancelOrder;
        this.tvDeal = tvDeal;
        this.tvDealName = tvDealName;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderType = tvOrderType;
        this.tvPrice = tvPrice;
        this.tvPriceName = tvPriceName;
        this.tvQty = tvQty;
        this.tvQtyName = tvQtyName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeEntrustActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout params are not resolved against any parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeEntrustActiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root rather than the parent;
        // a non-null parent still provides layout params, and attachToParent true then requires
        // that parent to be non-null for the manual addView.
        View root = inflater.inflate(R.layout.exchange_entrust_active_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeEntrustActiveItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out with its id.
        int id;
        // Lookups follow field order; id is reassigned before each one so that after a break it
        // identifies exactly the child that was absent.
        missingId: {
            id = R.id.btn_cancel_order;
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
            AppCompatTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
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

            // The cast requires a RelativeLayout root, and the arguments must stay in the
            // constructor's parameter order.
            return new ExchangeEntrustActiveItemBinding((RelativeLayout) rootView, btnCancelOrder,
                    tvDeal, tvDealName, tvOrderDate, tvOrderType, tvPrice, tvPriceName, tvQty,
                    tvQtyName);
        }
        // Example: if btn_cancel_order and tv_deal resolve but tv_deal_name does not, the
        // remaining six lookups are skipped and the message carries tv_deal_name's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
