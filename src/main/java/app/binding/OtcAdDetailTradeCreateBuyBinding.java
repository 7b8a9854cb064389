/*
 * Wraps the otc_ad_detail_trade_create_buy layout, rooted at a ConstraintLayout, and exposes
 * fourteen child views as final fields: one button, two nested ConstraintLayouts, two edit texts,
 * one image and eight text views. The inflate overloads create the tree from the layout resource
 * and pass it to bind. Because bind alone resolves the children, a view inflated elsewhere from
 * the same layout can be wrapped directly. Lookups run in a fixed order and stop at the first
 * missing id by throwing, so any instance that is returned has every field set. Callers read and
 * write the widgets through these fields; the class holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * 根据广告创建买单
 */
public final class OtcAdDetailTradeCreateBuyBinding implements ViewBinding {
    /**
     * The root view itself, returned by getRoot; it is the same object that was passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnCreate;
    /**
     * clAmount and clQuantity are resolved separately from etAmount and etQuantity.
     * findChildViewById searches the root's descendants at any depth but not the root itself, so
     * how the layout nests these views does not affect the lookups.
     */
    @NonNull
    public final ConstraintLayout clAmount;
    @NonNull
    public final ConstraintLayout clQuantity;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etQuantity;
    @NonNull
    public final ImageView ivCryptocurrencyIcon;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvConvert;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCryptocurrency;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvLimitAmount;
    @NonNull
    public final TextView tvLimitQuantity;
    @NonNull
    public final TextView tvQuantity;

    /**
     * The constructor is private, so instances come only from bind after every lookup has
     * succeeded; the arguments are stored as given, in the same order as the lookups.
     */
    private OtcAdDetailTradeCreateBuyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCreate, @NonNull ConstraintLayout clAmount, @NonNull ConstraintLayout clQuantity, @NonNull EditText etAmount, @NonNull EditText etQuantity, @NonNull ImageView ivCryptocurrencyIcon, @NonNull TextView tvAmount, @NonNull TextView tvConvert, @NonNull TextView tvCoupon, @NonNull TextView tvCryptocurrency, @NonNull TextView tvCurrency, @NonNull TextView tvLimitAmount, @NonNull TextView tvLimitQuantity, @NonNull TextView tvQuantity) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.clAmount = clAmount;
        this.clQuantity = clQuantity;
        this.etAmount = etAmount;
        this.etQuantity = etQuantity;
        this.ivCryptocurrencyIcon = ivCryptocurrencyIcon;
        this.tvAmount = tvAmount;
        this.tvConvert = tvConvert;
        this.tvCoupon = tvCoupon;
        this.tvCryptocurrency = tvCryptocurrency;
        this.tvCurrency = tvCurrency;
        this.tvLimitAmount = tvLimitAmount;
        this.tvLimitQuantity = tvLimitQuantity;
        this.tvQuantity = tvQuantity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OtcAdDetailTradeCreateBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout params from the XML are not
        // applied, because no parent exists to generate them, and the view is left unattached for
        // the caller to place via getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtcAdDetailTradeCreateBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and that root is what bind expects.
        View view = inflater.inflate(R.layout.otc_ad_detail_trade_create_buy, parent, false);
        if (attachToParent) {
            // Attachment is done by hand after inflation; parent must be non-null when
            // attachToParent is true, or addView is called on null.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static OtcAdDetailTradeCreateBuyBinding bind(@NonNull View rootView) {
        // i tracks the id currently being resolved. For example, if btn_create, cl_amount and
        // cl_quantity are found but et_amount is not, the chain exits with i equal to
        // R.id.et_amount and the message names it. Reordering these blocks changes which missing
        // view gets reported.
        int i = R.id.btn_create;
        Button btnCreate = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_create);
        if (btnCreate != null) {
            i = R.id.cl_amount;
            ConstraintLayout clAmount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_amount);
            if (clAmount != null) {
                i = R.id.cl_quantity;
                ConstraintLayout clQuantity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_quantity);
                if (clQuantity != null) {
                    i = R.id.et_amount;
                    EditText etAmount = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_amount);
                    if (etAmount != null) {
                        i = R.id.et_quantity;
                        EditText etQuantity = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_quantity);
                        if (etQuantity != null) {
                            i = R.id.iv_cryptocurrency_icon;
                            ImageView ivCryptocurrencyIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cryptocurrency_icon);
                            if (ivCryptocurrencyIcon != null) {
                                i = R.id.tv_amount;
                                TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount);
                                if (tvAmount != null) {
                                    i = R.id.tv_convert;
                                    TextView tvConvert = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_convert);
                                    if (tvConvert != null) {
                                        i = R.id.tv_coupon;
                                        TextView tvCoupon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_coupon);
                                        if (tvCoupon != null) {
                                            i = R.id.tv_cryptocurrency;
                                            TextView tvCryptocurrency = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cryptocurrency);
                                            if (tvCryptocurrency != null) {
                                                i = R.id.tv_currency;
                                                TextView tvCurrency = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_currency);
                                                if (tvCurrency != null) {
                                                    i = R.id.tv_limit_amount;
                                                    TextView tvLimitAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_limit_amount);
                                                    if (tvLimitAmount != null) {
                                                        i = R.id.tv_limit_quantity;
                                                        TextView tvLimitQuantity = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_limit_quantity);
                                                        if (tvLimitQuantity != null) {
                                                            i = R.id.tv_quantity;
                                                            TextView tvQuantity = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_quantity);
                                                            if (tvQuantity != null) {
                                                                // Reached only when all fourteen lookups have
                                                                // succeeded; the cast still fails with
                                                                // ClassCastException if the layout root is not a
                                                                // ConstraintLayout.
                                                                return new OtcAdDetailTradeCreateBuyBinding((ConstraintLayout) rootView, btnCreate, clAmount, clQuantity, etAmount, etQuantity, ivCryptocurrencyIcon, tvAmount, tvConvert, tvCoupon, tvCryptocurrency, tvCurrency, tvLimitAmount, tvLimitQuantity, tvQuantity);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message. The thrown NullPointerException is unchecked, so callers are not forced to
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
