/*
 * Wraps the item_general_ad_list_ng layout: a ConstraintLayout root and fifteen required children.
 * The children include a TextImageView, a FlexboxLayout, three ImageViews, a plain View and nine
 * TextViews. Both inflate overloads inflate that layout and pass the root to bind. bind looks up
 * each child by id in a fixed order, and either builds the binding from all fifteen or throws
 * naming the first id it could not find. Callers then set text and images through the public
 * fields without searching the tree again.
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

public final class ItemGeneralAdListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnOperator is typed as TextView, so only TextView methods are reachable through it, whatever
   * its role in the layout.
   */
  @NonNull
  public final TextView btnOperator;

  /**
   * The field type TextImageView must match the view under iv_avatar, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextImageView ivAvatar;

  @NonNull
  public final ImageView ivOrderCount;

  @NonNull
  public final ImageView ivRatingRate;

  @NonNull
  public final ImageView ivReasonState;

  @NonNull
  public final TextView name;

  /**
   * paymentContainer is the only container among the looked-up children. It is typed as
   * FlexboxLayout, so the layout must declare that class or a subclass under payment_container.
   */
  @NonNull
  public final FlexboxLayout paymentContainer;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvOrderCountValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCurrency;

  @NonNull
  public final TextView tvPriceCurrencyUsd;

  @NonNull
  public final TextView tvPriceUsd;

  @NonNull
  public final TextView tvRatingRateValue;

  /**
   * Typed as plain View, so only the view under view_space is required to exist, not any
   * particular widget class.
   */
  @NonNull
  public final View viewSpace;

  private ItemGeneralAdListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOperator, @NonNull TextImageView ivAvatar,
      @NonNull ImageView ivOrderCount, @NonNull ImageView ivRatingRate,
      @NonNull ImageView ivReasonState, @NonNull TextView name,
      @NonNull FlexboxLayout paymentContainer, @NonNull TextView tvLimit,
      @NonNull TextView tvOrderCountValue, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCurrency, @NonNull TextView tvPriceCurrencyUsd,
      @NonNull TextView tvPriceUsd, @NonNull TextView tvRatingRateValue, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnOperator = btnOperator;
    this.ivAvatar = ivAvatar;
    this.ivOrderCount = ivOrderCount;
    this.ivRatingRate = ivRatingRate;
    this.ivReasonState = ivReasonState;
    this.name = name;
    this.paymentContainer = paymentContainer;
    this.tvLimit = tvLimit;
    this.tvOrderCountValue = tvOrderCountValue;
    this.tvPrice = tvPrice;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvPriceCurrencyUsd = tvPriceCurrencyUsd;
    this.tvPriceUsd = tvPriceUsd;
    this.tvRatingRateValue = tvRatingRateValue;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralAdListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a container are applied to the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is item_general_ad_list_ng, which bind expects to have a
    // ConstraintLayout root. Attachment is false so the inflater returns that root instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_general_ad_list_ng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralAdListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Fifteen lookups run in order, each setting id first. If, say, both tv_price and view_space
    // are absent, the message names tv_price, because the break happens before view_space is
    // searched.
    missingId: {
      id = R.id.btn_operator;
      TextView btnOperator = ViewBindings.findChildViewById(rootView, id);
      if (btnOperator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      TextImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_order_count;
      ImageView ivOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCount == null) {
        break missingId;
      }

      id = R.id.iv_rating_rate;
      ImageView ivRatingRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingRate == null) {
        break missingId;
      }

      id = R.id.iv_reason_state;
      ImageView ivReasonState = ViewBindings.findChildViewById(rootView, id);
      if (ivReasonState == null) {
        break missingId;
      }

      // This child's id is named simply name, and its field keeps the same name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payment_container;
      FlexboxLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_order_count_value;
      TextView tvOrderCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_currency;
      TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_price_currency_usd;
      TextView tvPriceCurrencyUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrencyUsd == null) {
        break missingId;
      }

      id = R.id.tv_price_usd;
      TextView tvPriceUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUsd == null) {
        break missingId;
      }

      id = R.id.tv_rating_rate_value;
      TextView tvRatingRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingRateValue == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only after all fifteen views are found; the ConstraintLayout cast fails with
      // ClassCastException if the layout's root is another type.
      return new ItemGeneralAdListBinding((ConstraintLayout) rootView, btnOperator, ivAvatar,
          ivOrderCount, ivRatingRate, ivReasonState, name, paymentContainer, tvLimit,
          tvOrderCountValue, tvPrice, tvPriceCurrency, tvPriceCurrencyUsd, tvPriceUsd,
          tvRatingRateValue, viewSpace);
    }
    // The break leaves id at the failing lookup, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
