/*
 * Binds the exchange_order_type_item_market layout, which has an icon, a description and two text
 * labels under a ConstraintLayout root. inflate creates the view tree. bind resolves the four ids
 * in order and either builds the binding or throws a NullPointerException naming the first id not
 * found.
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

/**
 * ViewBinding for {@code R.layout.exchange_order_type_item_market}
 * <p>
 */
public final class ExchangeOrderTypeMarketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Declared as AppCompatTextView, so the view carrying tv_desc must be of that type or the
     * assignment in bind throws ClassCastException; the other two labels only need to be TextView.
     */
    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTitle;

    private ExchangeOrderTypeMarketBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull AppCompatTextView tvDesc,
            @NonNull TextView tvSubject, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvSubject = tvSubject;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeOrderTypeMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent layout parameters, for callers that add the root
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeOrderTypeMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent size the root; the optional
        // addView then attaches it and needs parent to be non-null.
        View root = inflater.inflate(R.layout.exchange_order_type_item_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeOrderTypeMarketBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // The order is icon, description, subject, title; the first null stops the rest, so only
        // one missing id is ever reported.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only with all four views non-null; the root must also be a ConstraintLayout
            // for this cast to succeed.
            return new ExchangeOrderTypeMarketBinding((ConstraintLayout) rootView, ivIcon, tvDesc,
                    tvSubject, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
