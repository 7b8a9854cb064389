/*
 * Binds a single payment-method row: a ConstraintLayout root with an icon, a selection image, a
 * payment name text and a popular text. Instances come only from bind, called directly on an
 * existing view or by inflate after inflating the row layout. bind throws instead of returning
 * when a child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import coil.gif.R;

public final class PaymentSingleItem implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView selected;

    @NonNull
    public final TextView payment;

    @NonNull
    public final TextView popular;

    /**
     * Argument order must follow the lookups in bind. icon and ivSelected share a type, as do the
     * two TextViews, so a swap would compile unnoticed.
     */
    private PaymentSingleItem(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
                              @NonNull ImageView ivSelected, @NonNull TextView tvPayment,
                              @NonNull TextView tvPopular) {
        this.root = rootView;
        this.icon = icon;
        this.selected = ivSelected;
        this.payment = tvPayment;
        this.popular = tvPopular;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PaymentSingleItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSingleItem inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params here. Attaching happens in the next step,
        // which requires a non-null parent.
        View root = inflater.inflate(com.jalnevik.brirolio.R.layout.item_payment_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentSingleItem bind(@NonNull View rootView) {
        int id;
        // id always holds the id last tried, so a break reports exactly the lookup that returned
        // null.
        missingId:
        {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.iv_selected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.tv_payment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.tv_popular;
            TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
            if (tvPopular == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a ConstraintLayout.
            return new PaymentSingleItem((ConstraintLayout) rootView, icon, ivSelected, tvPayment,
                    tvPopular);
        }
        // For example, a row lacking only tv_popular gets past the first three lookups, and the
        // message ends in id/tv_popular.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
