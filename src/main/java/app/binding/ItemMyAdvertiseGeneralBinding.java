/*
 * Binds the item_my_advertise_general layout: inflate builds its tree, and bind resolves
 * twenty-two child views by ID under a ConstraintLayout root and keeps them in public final
 * fields. Besides text and image views, the item has five nested ConstraintLayouts, a FrameLayout,
 * two AppCompatCheckBoxes and a Button. Each is fetched and cast to the declared type of its
 * local. Callers reach an instance only through bind, which yields all twenty-two views or throws,
 * naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ItemMyAdvertiseGeneralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after all twenty-two lookups have succeeded. The argument order in
     * bind must match these parameters exactly, since neighbouring ConstraintLayout and TextView
     * parameters would swap without a compile error.
     */
    private ItemMyAdvertiseGeneralBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatCheckBox selectCheckBox, @NonNull ConstraintLayout actionLayout,
                                          @NonNull ConstraintLayout adInfoLayout, @NonNull ConstraintLayout currencyLayout,
                                          @NonNull ConstraintLayout headLayout, @NonNull ConstraintLayout ngnCurrencyLayout,
                                          @NonNull FrameLayout priceFrame, @NonNull ImageView actionIcon,
                                          @NonNull AppCompatCheckBox actionSwitch, @NonNull TextView adId,
                                          @NonNull TextView adType, @NonNull TextView cryptoCurrency,
                                          @NonNull TextView currency, @NonNull Button editButton,
                                          @NonNull TextView limit, @NonNull TextView margin,
                                          @NonNull TextView ngnCurrency, @NonNull TextView ngnPrice,
                                          @NonNull TextView price, @NonNull TextView priceCurrency,
                                          @NonNull TextView state, @NonNull View verticalSpace) {
        this.rootView = rootView;
        this.selectCheckBox = selectCheckBox;
        this.actionLayout = actionLayout;
        this.adInfoLayout = adInfoLayout;
        this.currencyLayout = currencyLayout;
        this.headLayout = headLayout;
        this.ngnCurrencyLayout = ngnCurrencyLayout;
        this.priceFrame = priceFrame;
        this.actionIcon = actionIcon;
        this.actionSwitch = actionSwitch;
        this.adId = adId;
        this.adType = adType;
        this.cryptoCurrency = cryptoCurrency;
        this.currency = currency;
        this.editButton = editButton;
        this.limit = limit;
        this.margin = margin;
        this.ngnCurrency = ngnCurrency;
        this.ngnPrice = ngnPrice;
        this.price = price;
        this.priceCurrency = priceCurrency;
        this.state = state;
        this.verticalSpace = verticalSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {  return rootView;  }

    /**
     * Inflates with no parent, so the root is returned unattached and without parent-derived
     * layout params.
     */
    @NonNull
    public static ItemMyAdvertiseGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyAdvertiseGeneralBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the item's own root for bind. With
        // attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.item_my_advertise_general, parent, false);
        if (attachToParent) {       parent.addView(root);    }
        return bind(root);
    }

    @NonNull
    public static ItemMyAdvertiseGeneralBinding bind(@NonNull View rootView) {
      // Set before each lookup, so a break leaves it at the first missing ID in this order. If
      // cl_head and tv_state were both missing, cl_head is reported.
      int id;
      missingId: {
        id = R.id.cb_select;
        AppCompatCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (selectCheckBox == null) {
          break missingId;
        }

        id = R.id.cl_action;
        // The nested layouts are looked up by ID below rootView, separately from the root passed
        // in. findChildViewById searches rootView's children, not rootView itself.
        ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
        if (actionLayout == null) {
          break missingId;
        }

        id = R.id.cl_ad_info;
        ConstraintLayout adInfoLayout = ViewBindings.findChildViewById(rootView, id);
        if (adInfoLayout == null) {
          break missingId;
        }

        id = R.id.cl_currency;
        ConstraintLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
        if (currencyLayout == null) {
          break missingId;
        }

        id = R.id.cl_head;
        ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
        if (headLayout == null) {
          break missingId;
        }

        id = R.id.cl_ngn_currency;
        ConstraintLayout ngnCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
        if (ngnCurrencyLayout == null) {
          break missingId;
        }

        id = R.id.fl_price;
        FrameLayout priceFrame = ViewBindings.findChildViewById(rootView, id);
        if (priceFrame == null) {
          break missingId;
        }

        id = R.id.iv_action;
        ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
        if (actionIcon == null) {
          break missingId;
        }

        id = R.id.sw_action;
        // The local's type makes sw_action an AppCompatCheckBox. A view of another class under
        // that ID throws ClassCastException on assignment rather than breaking out.
        AppCompatCheckBox actionSwitch = ViewBindings.findChildViewById(rootView, id);
        if (actionSwitch == null) {
          break missingId;
        }

        id = R.id.tv_ad_id;
        TextView adId = ViewBindings.findChildViewById(rootView, id);
        if (adId == null) {
          break missingId;
        }

        id = R.id.tv_ad_type;
        TextView adType = ViewBindings.findChildViewById(rootView, id);
        if (adType == null) {
          break missingId;
        }

        id = R.id.tv_crypto_currency;
        TextView cryptoCurrency = ViewBindings.findChildViewById(rootView, id);
        if (cryptoCurrency == null) {
          break missingId;
        }

        id = R.id.tv_currency;
        TextView currency = ViewBindings.findChildViewById(rootView, id);
        if (currency == null) {
          break missingId;
        }

        id = R.id.tv_edit;
        // tv_edit is taken as a Button, so the view under that ID must be a Button or a subclass
        // of it.
        Button editButton = ViewBindings.findChildViewById(rootView, id);
        if (editButton == null) {
          break missingId;
        }

        id = R.id.tv_limit;
        TextView limit = ViewBindings.findChildViewById(rootView, id);
        if (limit == null) {
          break missingId;
        }

        id = R.id.tv_margin;
        TextView margin = ViewBindings.findChildViewById(rootView, id);
        if (margin == null) {
          break missingId;
        }

        id = R.id.tv_ngn_currency;
        TextView ngnCurrency = ViewBindings.findChildViewById(rootView, id);
        if (ngnCurrency == null) {
          break missingId;
        }

        id = R.id.tv_ngn_price;
        TextView ngnPrice = ViewBindings.findChildViewById(rootView, id);
        if (ngnPrice == null) {
          break missingId;
        }

        id = R.id.tv_price;
        TextView price = ViewBindings.findChildViewById(rootView, id);
        if (price == null) {
          break missingId;
        }

        id = R.id.tv_price_currency;
        TextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
        if (priceCurrency == null) {
          break missingId;
        }

        id = R.id.tv_state;
        TextView state = ViewBindings.findChildViewById(rootView, id);
        if (state == null) {
          break missingId;
        }

        id = R.id.view_space_vertical;
        // view_space_vertical only has to exist, because it is held as a plain View.
        View verticalSpace = ViewBindings.findChildViewById(rootView, id);
        if (verticalSpace == null) {
          break missingId;
        }

        // Needs the layout's top view to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ItemMyAdvertiseGeneralBinding((ConstraintLayout) rootView, selectCheckBox,
            actionLayout, adInfoLayout, currencyLayout, headLayout, ngnCurrencyLayout, priceFrame,
            actionIcon, actionSwitch, adId, adType, cryptoCurrency, currency, editButton, limit,
            margin, ngnCurrency, ngnPrice, price, priceCurrency, state, verticalSpace);
      }
      // Reached only by a break. The resource name makes the message name the missing child
      // instead of a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Comes from cb_select.
     */
    @NonNull
    public final AppCompatCheckBox selectCheckBox;

    /**
     * Comes from cl_action. The next four layouts come from cl_ad_info, cl_currency, cl_head and
     * cl_ngn_currency, in that order.
     */
    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ConstraintLayout adInfoLayout;

    @NonNull
    public final ConstraintLayout currencyLayout;

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final ConstraintLayout ngnCurrencyLayout;

    /**
     * Comes from fl_price.
     */
    @NonNull
    public final FrameLayout priceFrame;

    /**
     * Comes from iv_action.
     */
    @NonNull
    public final ImageView actionIcon;

    /**
     * Comes from sw_action.
     */
    @NonNull
    public final AppCompatCheckBox actionSwitch;

    @NonNull
    public final TextView adId;

    @NonNull
    public final TextView adType;

    @NonNull
    public final TextView cryptoCurrency;

    @NonNull
    public final TextView currency;

    /**
     * Comes from tv_edit.
     */
    @NonNull
    public final Button editButton;

    @NonNull
    public final TextView limit;

    @NonNull
    public final TextView margin;

    @NonNull
    public final TextView ngnCurrency;

    @NonNull
    public final TextView ngnPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceCurrency;

    @NonNull
    public final TextView state;

    /**
     * Comes from view_space_vertical.
     */
    @NonNull
    public final View verticalSpace;

}
