/*
 * Wraps an inflated item_general_ad_list view tree and exposes its thirteen required child views
 * as typed final fields, so callers don't repeat findViewById lookups. Control enters through an
 * inflate overload, which creates the tree and hands it to bind, or through bind directly when the
 * tree already exists. bind looks up every child in a fixed order and either returns a fully
 * populated instance or throws, so no instance ever holds a null field.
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

/**
 * Instances are immutable: every field is assigned once in the private constructor, and only bind
 * calls that constructor.
 */
public final class ItemGeneralAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOperator;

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
  public final TextView tvRatingRateValue;

  @NonNull
  public final View viewSpace;

  /**
   * Receives views that bind has already checked for null, so it does no checks of its own.
   */
  private ItemGeneralAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOperator,
      @NonNull TextImageView ivAvatar, @NonNull ImageView ivOrderCount,
      @NonNull ImageView ivRatingRate, @NonNull ImageView ivReasonState, @NonNull TextView name,
      @NonNull FlexboxLayout paymentContainer, @NonNull TextView tvLimit,
      @NonNull TextView tvOrderCountValue, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCurrency, @NonNull TextView tvRatingRateValue,
      @NonNull View viewSpace) {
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
    this.tvRatingRateValue = tvRatingRateValue;
    this.viewSpace = viewSpace;
  }

  /**
   * Narrows the return type to ConstraintLayout and returns the same root that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the caller gets a detached tree
   * to add to a hierarchy itself.
   */
  @NonNull
  public static ItemGeneralAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so parent only supplies layout params for the root; the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_general_ad_list, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding the listed ids; for another root
   * type, the cast in the return throws ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ItemGeneralAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_operator;
      // Lookups run in declaration order, and that order decides which id is reported: if both
      // tv_price and view_space are absent, the exception names tv_price because the block exits
      // there first.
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

      // Reached only after all thirteen lookups returned non-null views.
      return new ItemGeneralAdBinding((ConstraintLayout) rootView, btnOperator, ivAvatar,
          ivOrderCount, ivRatingRate, ivReasonState, name, paymentContainer, tvLimit,
          tvOrderCountValue, tvPrice, tvPriceCurrency, tvRatingRateValue, viewSpace);
    }
    // Turns the numeric id into its resource name, for example one ending in id/tv_limit, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
