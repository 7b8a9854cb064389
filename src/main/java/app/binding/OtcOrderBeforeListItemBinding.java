/*
 * Binds the otc_order_before_list_item layout: a ConstraintLayout root holding a divider, two
 * images, a LinearLayout, a nested payment section and four text views. The payment section is not
 * stored as a raw view. bind finds its root and wraps it with ItemPaymentBinding.bind, so callers
 * reach its contents through the payment field. inflate creates the tree and defers to bind, which
 * resolves the children in order and throws on the first missing one.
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

public final class OtcOrderBeforeListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivDot;
    @NonNull
    public final LinearLayout laInfo;
    /**
     * Holds the child binding for the payment view; it is created inside bind before the text-view
     * lookups continue.
     */
    @NonNull
    public final ItemPaymentBinding payment;
    @NonNull
    public final TextView tvCryptoCurrency;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvOrderType;

    private OtcOrderBeforeListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull ImageView ivDelete, @NonNull ImageView ivDot, @NonNull LinearLayout laInfo, @NonNull ItemPaymentBinding payment, @NonNull TextView tvCryptoCurrency, @NonNull TextView tvNickName, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderType) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivDelete = ivDelete;
        this.ivDot = ivDot;
        this.laInfo = laInfo;
        this.payment = payment;
        this.tvCryptoCurrency = tvCryptoCurrency;
        this.tvNickName = tvNickName;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderType = tvOrderType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OtcOrderBeforeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtcOrderBeforeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is named through the app's R class in full, because the simple name
        // R in this file refers to the imported io.rong.imlib R class.
        View view = inflater.inflate(com.jalnevik.brirolio.R.layout.otc_order_before_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static OtcOrderBeforeListItemBinding bind(@NonNull View rootView) {
        // The divider id comes from the imported io.rong.imlib R class, while every later id uses
        // the app's R class by full name. On failure, the message is built from whichever id i
        // holds.
        int i = R.id.divider;
        // divider is kept as a plain View with no cast, so a view of any type with this id is
        // accepted.
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            i = com.jalnevik.brirolio.R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, com.jalnevik.brirolio.R.id.iv_delete);
            if (ivDelete != null) {
                i = com.jalnevik.brirolio.R.id.iv_dot;
                ImageView ivDot = (ImageView) ViewBindings.findChildViewById(rootView, com.jalnevik.brirolio.R.id.iv_dot);
                if (ivDot != null) {
                    i = com.jalnevik.brirolio.R.id.la_info;
                    LinearLayout laInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, com.jalnevik.brirolio.R.id.la_info);
                    if (laInfo != null) {
                        i = com.jalnevik.brirolio.R.id.payment;
                        // The payment root is also fetched without a cast and then handed to
                        // ItemPaymentBinding.bind. i holds the payment id for the case where this
                        // view itself is missing.
                        View payment = ViewBindings.findChildViewById(rootView, com.jalnevik.brirolio.R.id.payment);
                        if (payment != null) {
                            // The nested binding is made as soon as the payment view is found,
                            // before tv_crypto_currency and the later views are checked.
                            ItemPaymentBinding binding = ItemPaymentBinding.bind(payment);
                            i = com.jalnevik.brirolio.R.id.tv_crypto_currency;
                            TextView tvCryptoCurrency = (TextView) ViewBindings.findChildViewById(rootView, com.jalnevik.brirolio.R.id.tv_crypto_currency);
                            if (tvCryptoCurrency != null) {
                                i = com.jalnevik.brirolio.R.id.tv_nick_name;
                                TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, com.jalnevik.brirolio.R.id.tv_nick_name);
                                if (tvNickName != null) {
                                    i = com.jalnevik.brirolio.R.id.tv_order_status;
                                    TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, com.jalnevik.brirolio.R.id.tv_order_status);
                                    if (tvOrderStatus != null) {
                                        i = com.jalnevik.brirolio.R.id.tv_order_type;
                                        TextView tvOrderType = (TextView) ViewBindings.findChildViewById(rootView, com.jalnevik.brirolio.R.id.tv_order_type);
                                        if (tvOrderType != null) {
                                            // The ten arguments follow the lookup order, and the
                                            // payment field is filled with binding rather than
                                            // with the raw payment view.
                                            return new OtcOrderBeforeListItemBinding((ConstraintLayout) rootView, divider, ivDelete, ivDot, laInfo, binding, tvCryptoCurrency, tvNickName, tvOrderStatus, tvOrderType);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
