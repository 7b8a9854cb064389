/*
 * Binds the views of the otc_ad_edit_payment_gift_card layout to typed final fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up twenty required children in a fixed order and calls the private
 * constructor only when all of them are found. If a lookup fails, bind throws with the resource
 * name of the first missing id. Instances only hold references; they read and change no view state
 * themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * A view binding class for the layout file R.layout.otc_ad_edit_payment_gift_card.
 *
 * Provides access to the views within the layout without having to call findViewById.
 */
public final class OtcAdEditPaymentGiftCardBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the inflated
   * root to ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditLabel;

  @NonNull
  public final EditText etRate;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivRateTips;

  @NonNull
  public final ConstraintLayout laLabel;

  @NonNull
  public final ConstraintLayout laMarketPrice;

  @NonNull
  public final ConstraintLayout laPayment;

  @NonNull
  public final RecyclerView labelContainer;

  @NonNull
  public final TextView tvLabelDesc;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvMarketPriceTitle;

  @NonNull
  public final TextView tvMarketPriceValue;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvRateError;

  @NonNull
  public final TextView tvRateTitle;

  /**
   * Declared as ImageView, which matches the type bind assigns from the
   * tv_your_offer_conversion_tips lookup.
   */
  @NonNull
  public final ImageView tvYourOfferConversionTips;

  @NonNull
  public final TextView tvYourOfferConversionValue;

  @NonNull
  public final TextView tvYourOfferTitle;

  @NonNull
  public final TextView tvYourOfferValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private OtcAdEditPaymentGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditLabel, @NonNull EditText etRate, @NonNull ImageView ivArrow5,
      @NonNull ImageView ivRateTips, @NonNull ConstraintLayout laLabel,
      @NonNull ConstraintLayout laMarketPrice, @NonNull ConstraintLayout laPayment,
      @NonNull RecyclerView labelContainer, @NonNull TextView tvLabelDesc,
      @NonNull TextView tvLabelTitle, @NonNull TextView tvMarketPriceTitle,
      @NonNull TextView tvMarketPriceValue, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentTitle, @NonNull TextView tvRateError, @NonNull TextView tvRateTitle,
      @NonNull ImageView tvYourOfferConversionTips, @NonNull TextView tvYourOfferConversionValue,
      @NonNull TextView tvYourOfferTitle, @NonNull TextView tvYourOfferValue) {
    this.rootView = rootView;
    this.btnEditLabel = btnEditLabel;
    this.etRate = etRate;
    this.ivArrow5 = ivArrow5;
    this.ivRateTips = ivRateTips;
    this.laLabel = laLabel;
    this.laMarketPrice = laMarketPrice;
    this.laPayment = laPayment;
    this.labelContainer = labelContainer;
    this.tvLabelDesc = tvLabelDesc;
    this.tvLabelTitle = tvLabelTitle;
    this.tvMarketPriceTitle = tvMarketPriceTitle;
    this.tvMarketPriceValue = tvMarketPriceValue;
    this.tvPayment = tvPayment;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvRateError = tvRateError;
    this.tvRateTitle = tvRateTitle;
    this.tvYourOfferConversionTips = tvYourOfferConversionTips;
    this.tvYourOfferConversionValue = tvYourOfferConversionValue;
    this.tvYourOfferTitle = tvYourOfferTitle;
    this.tvYourOfferValue = tvYourOfferValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no layout
   * params for the root, so the root's layout_ attributes from the XML are not kept.
   */
  @NonNull
  public static OtcAdEditPaymentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdEditPaymentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the parent supply matching layout params
    // without the inflater attaching the view. Attaching is done by hand below, so the returned
    // root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.otc_ad_edit_payment_gift_card, parent, false);
    // A true flag needs a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated root goes through the same lookups as any other view given to bind.
    return bind(root);
  }

  /**
   * Each lookup writes its resource id into id before searching, so when a lookup returns null the
   * break leaves id naming that view. The order decides the message: with btn_edit_label present
   * and et_rate absent, the search stops at the second step and the exception names et_rate, even
   * if later views are also absent.
   */
  @NonNull
  public static OtcAdEditPaymentGiftCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_edit_label;
      // findChildViewById infers its return type from this assignment. A view with this id but an
      // unrelated class therefore fails here with a ClassCastException rather than counting as
      // missing.
      Button btnEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLabel == null) {
        break missingId;
      }

      id = R.id.et_rate;
      EditText etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_rate_tips;
      ImageView ivRateTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRateTips == null) {
        break missingId;
      }

      id = R.id.la_label;
      ConstraintLayout laLabel = ViewBindings.findChildViewById(rootView, id);
      if (laLabel == null) {
        break missingId;
      }

      id = R.id.la_market_price;
      ConstraintLayout laMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (laMarketPrice == null) {
        break missingId;
      }

      id = R.id.la_payment;
      ConstraintLayout laPayment = ViewBindings.findChildViewById(rootView, id);
      if (laPayment == null) {
        break missingId;
      }

      id = R.id.label_container;
      RecyclerView labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.tv_label_desc;
      TextView tvLabelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDesc == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      TextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_price_title;
      TextView tvMarketPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_price_value;
      TextView tvMarketPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_rate_error;
      TextView tvRateError = ViewBindings.findChildViewById(rootView, id);
      if (tvRateError == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_offer_conversion_tips;
      ImageView tvYourOfferConversionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOfferConversionTips == null) {
        break missingId;
      }

      id = R.id.tv_your_offer_conversion_value;
      TextView tvYourOfferConversionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOfferConversionValue == null) {
        break missingId;
      }

      id = R.id.tv_your_offer_title;
      TextView tvYourOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOfferTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_offer_value;
      TextView tvYourOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOfferValue == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded; the cast assumes the root passed in
      // is a ConstraintLayout.
      return new OtcAdEditPaymentGiftCardBinding((ConstraintLayout) rootView, btnEditLabel, etRate,
          ivArrow5, ivRateTips, laLabel, laMarketPrice, laPayment, labelContainer, tvLabelDesc,
          tvLabelTitle, tvMarketPriceTitle, tvMarketPriceValue, tvPayment, tvPaymentTitle,
          tvRateError, tvRateTitle, tvYourOfferConversionTips, tvYourOfferConversionValue,
          tvYourOfferTitle, tvYourOfferValue);
    }
    // Converts the id left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports an absent required view; there is no partial binding to
    // fall back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
