/*
 * Binds the item_gift_card_ad_list layout: inflate builds its tree, and bind looks up eighteen
 * child views by ID and stores them in public final fields beside the ConstraintLayout root. The
 * children are TextViews, ImageViews, a TextImageView, a FlexboxLayout and two plain Views. Each
 * lookup is cast to the type of its local variable. Every path to an instance goes through bind,
 * which either finds all eighteen views or throws, naming the first one that is absent.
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

import com.google.android.flexbox.FlexboxLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.TextImageView;

public final class ItemGiftCardAdListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores views that bind has already checked. The parameter order must match bind's argument
     * list exactly, because many neighbouring parameters share the type TextView and a swap would
     * still compile.
     */
    private ItemGiftCardAdListBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView btnOperator, @NonNull TextImageView avatar,
                                      @NonNull ImageView orderCountIcon, @NonNull ImageView ratingCountIcon,
                                      @NonNull ImageView ratingRateIcon, @NonNull ImageView reasonStateIcon,
                                      @NonNull TextView name,
                                      @NonNull FlexboxLayout paymentLabelContainer, @NonNull TextView limit,
                                      @NonNull TextView orderCountValue, @NonNull TextView price,
                                      @NonNull TextView priceCurrency, @NonNull TextView rate,
                                      @NonNull TextView rateValue, @NonNull TextView ratingCountValue,
                                      @NonNull TextView ratingRateValue, @NonNull View spaceOne,
                                      @NonNull View spaceTwo) {
        this.rootView = rootView;
        this.btnOperator = btnOperator;
        this.avatar = avatar;
        this.orderCountIcon = orderCountIcon;
        this.ratingCountIcon = ratingCountIcon;
        this.ratingRateIcon = ratingRateIcon;
        this.reasonStateIcon = reasonStateIcon;
        this.name = name;
        this.paymentLabelContainer = paymentLabelContainer;
        this.limit = limit;
        this.orderCountValue = orderCountValue;
        this.price = price;
        this.priceCurrency = priceCurrency;
        this.rate = rate;
        this.rateValue = rateValue;
        this.ratingCountValue = ratingCountValue;
        this.ratingRateValue = ratingRateValue;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {  return rootView;  }

    /**
     * Inflates with no parent, so the root carries no parent-derived layout params and stays
     * unattached.
     */
    @NonNull
    public static ItemGiftCardAdListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftCardAdListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the item root itself. With attachToParent true,
        // a non-null parent is required for the addView call.
        View root = inflater.inflate(R.layout.item_gift_card_ad_list, parent, false);
        if (attachToParent) {       parent.addView(root);    }
        return bind(root);    }

    @NonNull
    public static ItemGiftCardAdListBinding bind(@NonNull View rootView) {
      // Holds the ID of the lookup in progress. A break leaves it at the first missing view, and
      // every lookup after that one is skipped.
      int id;
      missingId: {
        id = R.id.btn_operator;
        TextView btnOperator = ViewBindings.findChildViewById(rootView, id);
        if (btnOperator == null) {
          break missingId;
        }

        id = R.id.iv_avatar;
        // The lookup result is cast to TextImageView by the local's type, so a view of another
        // class under iv_avatar throws ClassCastException here instead of breaking out.
        TextImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar == null) {
          break missingId;
        }

        id = R.id.iv_order_count;
        ImageView orderCountIcon = ViewBindings.findChildViewById(rootView, id);
        if (orderCountIcon == null) {
          break missingId;
        }

        id = R.id.iv_rating_count;
        ImageView ratingCountIcon = ViewBindings.findChildViewById(rootView, id);
        if (ratingCountIcon == null) {
          break missingId;
        }

        id = R.id.iv_rating_rate;
        ImageView ratingRateIcon = ViewBindings.findChildViewById(rootView, id);
        if (ratingRateIcon == null) {
          break missingId;
        }

        id = R.id.iv_reason_state;
        ImageView reasonStateIcon = ViewBindings.findChildViewById(rootView, id);
        if (reasonStateIcon == null) {
          break missingId;
        }

        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
          break missingId;
        }

        id = R.id.payment_label_container;
        // The same cast rule applies here: the view under payment_label_container must be a
        // FlexboxLayout.
        FlexboxLayout paymentLabelContainer = ViewBindings.findChildViewById(rootView, id);
        if (paymentLabelContainer == null) {
          break missingId;
        }

        id = R.id.tv_limit;
        TextView limit = ViewBindings.findChildViewById(rootView, id);
        if (limit == null) {
          break missingId;
        }

        id = R.id.tv_order_count_value;
        TextView orderCountValue = ViewBindings.findChildViewById(rootView, id);
        if (orderCountValue == null) {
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

        id = R.id.tv_rate;
        TextView rate = ViewBindings.findChildViewById(rootView, id);
        if (rate == null) {
          break missingId;
        }

        id = R.id.tv_rate_value;
        TextView rateValue = ViewBindings.findChildViewById(rootView, id);
        if (rateValue == null) {
          break missingId;
        }

        id = R.id.tv_rating_count_value;
        TextView ratingCountValue = ViewBindings.findChildViewById(rootView, id);
        if (ratingCountValue == null) {
          break missingId;
        }

        id = R.id.tv_rating_rate_value;
        TextView ratingRateValue = ViewBindings.findChildViewById(rootView, id);
        if (ratingRateValue == null) {
          break missingId;
        }

        // view_space and view_space2 are held as plain View, so a view of any class satisfies
        // these two lookups; they only have to exist.
        id = R.id.view_space;
        View spaceOne = ViewBindings.findChildViewById(rootView, id);
        if (spaceOne == null) {
          break missingId;
        }

        id = R.id.view_space2;
        View spaceTwo = ViewBindings.findChildViewById(rootView, id);
        if (spaceTwo == null) {
          break missingId;
        }

        // Casting the root needs the layout's top view to be a ConstraintLayout, or
        // ClassCastException is thrown.
        return new ItemGiftCardAdListBinding((ConstraintLayout) rootView, btnOperator, avatar,
            orderCountIcon, ratingCountIcon, ratingRateIcon, reasonStateIcon, name, paymentLabelContainer,
            limit, orderCountValue, price, priceCurrency, rate, rateValue, ratingCountValue,
            ratingRateValue, spaceOne, spaceTwo);
      }
      // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
      // name so the message identifies the child.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Comes from btn_operator. Every field below is assigned once in the constructor and is
     * non-null because of bind's checks.
     */
    @NonNull
    public final TextView btnOperator;

    /**
     * Comes from iv_avatar.
     */
    @NonNull
    public final TextImageView avatar;

    /**
     * Comes from iv_order_count. The next three icons come from iv_rating_count, iv_rating_rate
     * and iv_reason_state.
     */
    @NonNull
    public final ImageView orderCountIcon;

    @NonNull
    public final ImageView ratingCountIcon;

    @NonNull
    public final ImageView ratingRateIcon;

    @NonNull
    public final ImageView reasonStateIcon;

    @NonNull
    public final TextView name;

    /**
     * Comes from payment_label_container.
     */
    @NonNull
    public final FlexboxLayout paymentLabelContainer;

    @NonNull
    public final TextView limit;

    /**
     * Comes from tv_order_count_value.
     */
    @NonNull
    public final TextView orderCountValue;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceCurrency;

    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView rateValue;

    @NonNull
    public final TextView ratingCountValue;

    @NonNull
    public final TextView ratingRateValue;

    /**
     * Comes from view_space. spaceTwo below comes from view_space2.
     */
    @NonNull
    public final View spaceOne;

    @NonNull
    public final View spaceTwo;

}
