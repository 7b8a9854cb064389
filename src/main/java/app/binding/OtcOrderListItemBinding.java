/*
 * Binds an OTC order list row. inflate builds it from the app's layout, then bind collects
 * fourteen child views and one nested ItemPaymentBinding and pairs them with the ConstraintLayout
 * root. The lookups run in a different order from the fields and constructor parameters. The first
 * child that is not found stops bind with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imlib.R;

public final class OtcOrderListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a nested binding, not a view: bind finds the payment child and passes it to
     * ItemPaymentBinding.bind, whose result is stored here.
     */
    @NonNull
    public final ItemPaymentBinding payment;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView cryptoCurrency;

    /**
     * It is typed as a plain View, so whatever view class carries this id is accepted without a
     * cast failure.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView dotIcon;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView orderCreateTime;

    @NonNull
    public final TextView orderId;

    @NonNull
    public final TextView orderIdValue;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView orderType;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView trialResult;

    @NonNull
    public final LinearLayout timeLayout;

    /**
     * Parameters are positional and eleven are TextViews. The call in bind lists them in
     * constructor order, not lookup order, so a swapped pair compiles and shows data in the wrong
     * label.
     */
    private OtcOrderListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemPaymentBinding payment, @NonNull TextView amount,
            @NonNull TextView cryptoCurrency, @NonNull View dividerView, @NonNull ImageView dotIcon,
            @NonNull ConstraintLayout infoLayout, @NonNull TextView nickName,
            @NonNull TextView orderCreateTime, @NonNull TextView orderId,
            @NonNull TextView orderIdValue, @NonNull TextView orderStatus,
            @NonNull TextView orderType, @NonNull TextView quantity, @NonNull TextView trialResult,
            @NonNull LinearLayout timeLayout) {
        this.rootView = rootView;
        this.payment = payment;
        this.amount = amount;
        this.cryptoCurrency = cryptoCurrency;
        this.dividerView = dividerView;
        this.dotIcon = dotIcon;
        this.infoLayout = infoLayout;
        this.nickName = nickName;
        this.orderCreateTime = orderCreateTime;
        this.orderId = orderId;
        this.orderIdValue = orderIdValue;
        this.orderStatus = orderStatus;
        this.orderType = orderType;
        this.quantity = quantity;
        this.trialResult = trialResult;
        this.timeLayout = timeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtcOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtcOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named with the fully qualified app R because the short name R in this
        // class refers to the other import.
        View root = inflater.inflate(com.jalnevik.brirolio.R.layout.otc_order_list_item, parent, false);
        // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtcOrderListItemBinding bind(@NonNull View rootView) {
        // The divider id comes from the IM library's resources, the rest from the app's
        int id;
        // A break out of this block skips the return. id then still holds the value set just
        // before the failed lookup, which the lines after the block report.
        missingId: {
            // The divider is checked first, so when it is absent it is reported even if other
            // children are missing too.
            id = R.id.divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.iv_dot;
            ImageView dotIcon = ViewBindings.findChildViewById(rootView, id);
            if (dotIcon == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.la_info;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.la_time;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.payment;
            // The payment view is found as a plain View first, so a missing one is reported under
            // this id through the usual path before any nested binding is attempted.
            View payment = ViewBindings.findChildViewById(rootView, id);
            if (payment == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, and any exception it throws
            // passes straight out of this method. A failure inside it therefore surfaces even when
            // later children here are also missing.
            ItemPaymentBinding paymentBinding = ItemPaymentBinding.bind(payment);

            id = com.jalnevik.brirolio.R.id.tv_amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.tv_crypto_currency;
            TextView cryptoCurrency = ViewBindings.findChildViewById(rootView, id);
            if (cryptoCurrency == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.tv_nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.tv_order_create_time;
            TextView orderCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (orderCreateTime == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.tv_order_id;
            TextView orderId = ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.tv_order_id_value;
            TextView orderIdValue = ViewBindings.findChildViewById(rootView, id);
            if (orderIdValue == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.tv_order_status;
            TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.tv_order_type;
            TextView orderType = ViewBindings.findChildViewById(rootView, id);
            if (orderType == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.tv_quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.tv_trial_result;
            TextView trialResult = ViewBindings.findChildViewById(rootView, id);
            if (trialResult == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException for any other root class,
            // even after all fifteen lookups have succeeded.
            return new OtcOrderListItemBinding((ConstraintLayout) rootView, paymentBinding, amount,
                    cryptoCurrency, dividerView, dotIcon, infoLayout, nickName, orderCreateTime,
                    orderId, orderIdValue, orderStatus, orderType, quantity, trialResult, timeLayout);
        }
        // getResourceName gives the package:type/entry form, and the resources used are the ones
        // reached from the root view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
