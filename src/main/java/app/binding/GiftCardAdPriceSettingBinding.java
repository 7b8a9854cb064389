/*
 * Holds typed references to the views of the fragment_gift_card_ad_price_setting layout, so
 * callers can reach its buttons, edit fields, containers and labels without their own lookups.
 * Both inflate overloads end in bind, which is also the entry point for a view tree inflated
 * elsewhere. bind looks up each required id in a fixed order beneath the root. It then either
 * passes every result to the private constructor or throws a NullPointerException naming the first
 * id it could not find. All references are final and assigned once, so a binding reflects the tree
 * it was built from and is not refreshed if that tree changes later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.view.StepView;

/**
 * Instances come only from bind, since the constructor is private. A caller that holds one can
 * rely on every public field being non-null, because bind checks each lookup before constructing.
 */
public final class GiftCardAdPriceSettingBinding implements ViewBinding {
  /**
   * The layout root, typed as ScrollView because bind casts the given view to that type. It is
   * exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * bind looks up the three buttons first, in the order edit, next, previous. If one of them is
   * missing, none of the later ids are checked.
   */
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  /**
   * Five AppCompatEditText inputs follow. Callers read and write their text through these
   * references; this class installs no listeners or watchers on them.
   */
  @NonNull
  public final AppCompatEditText etMaxAmount;

  @NonNull
  public final AppCompatEditText etMaxMinPrice;

  @NonNull
  public final AppCompatEditText etMinAmount;

  @NonNull
  public final AppCompatEditText etPaymentTimeLimit;

  @NonNull
  public final AppCompatEditText etRate;

  /**
   * Typed as FlexboxLayout from the flexbox library. bind requires it like any other view, so a
   * layout variant without this id fails to bind.
   */
  @NonNull
  public final FlexboxLayout exactAmountContainer;

  @NonNull
  public final ImageView ivRateTips;

  /**
   * laAmountLimit is declared as a FrameLayout and the next five la fields as ConstraintLayout.
   * The layout must use these classes, or subclasses of them, under these ids for bind to succeed.
   */
  @NonNull
  public final FrameLayout laAmountLimit;

  @NonNull
  public final ConstraintLayout laLimitExact;

  @NonNull
  public final ConstraintLayout laLimitRange;

  @NonNull
  public final ConstraintLayout laMarketPrice;

  @NonNull
  public final ConstraintLayout laMaxMinPrice;

  @NonNull
  public final ConstraintLayout laPaymentTimeLimit;

  /**
   * StepView and TabLayout are custom widget classes from the project's own packages. These
   * references give direct access to their full APIs without casting.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMarketPriceTitle;

  @NonNull
  public final TextView tvMarketPriceValue;

  @NonNull
  public final TextView tvMaxAmountCurrency;

  /**
   * The error labels are plain TextViews. This class never changes their visibility or text, so
   * callers decide when each one is shown.
   */
  @NonNull
  public final TextView tvMaxAmountError;

  @NonNull
  public final TextView tvMaxAmountTitle;

  @NonNull
  public final TextView tvMaxMinPriceError;

  @NonNull
  public final TextView tvMaxMinPriceTitle;

  /**
   * Despite the tv prefix this field is an ImageView, so TextView methods such as setText are not
   * available on it. The same holds for tvYourOfferConversionTips.
   */
  @NonNull
  public final ImageView tvMaxMinPriceTitleTips;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinAmountCurrency;

  @NonNull
  public final TextView tvMinAmountError;

  @NonNull
  public final TextView tvMinAmountTitle;

  @NonNull
  public final TextView tvPaymentMethodDesc;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvPaymentTimeLimitDesc;

  @NonNull
  public final TextView tvPaymentTimeLimitError;

  @NonNull
  public final TextView tvPaymentTimeLimitTitle;

  /**
   * tvPriceCurrency and the two amount currency labels are separate TextViews. Each must be
   * updated on its own, because nothing in this class links them.
   */
  @NonNull
  public final TextView tvPriceCurrency;

  @NonNull
  public final TextView tvRateError;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final ImageView tvYourOfferConversionTips;

  @NonNull
  public final TextView tvYourOfferConversionValue;

  @NonNull
  public final TextView tvYourOfferTitle;

  @NonNull
  public final TextView tvYourOfferValue;

  /**
   * Takes every view in the same order as the fields are declared. All arguments are views, so
   * swapping two of the same type would still compile but wire the wrong widgets; keep this order
   * aligned with the call in bind.
   */
  private GiftCardAdPriceSettingBinding(@NonNull ScrollView rootView, @NonNull Button btnEdit,
      @NonNull Button btnNext, @NonNull Button btnPrevious, @NonNull AppCompatEditText etMaxAmount,
      @NonNull AppCompatEditText etMaxMinPrice, @NonNull AppCompatEditText etMinAmount,
      @NonNull AppCompatEditText etPaymentTimeLimit, @NonNull AppCompatEditText etRate,
      @NonNull FlexboxLayout exactAmountContainer, @NonNull ImageView ivRateTips,
      @NonNull FrameLayout laAmountLimit, @NonNull ConstraintLayout laLimitExact,
      @NonNull ConstraintLayout laLimitRange, @NonNull ConstraintLayout laMarketPrice,
      @NonNull ConstraintLayout laMaxMinPrice, @NonNull ConstraintLayout laPaymentTimeLimit,
      @NonNull StepView stepView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvMarketPriceTitle, @NonNull TextView tvMarketPriceValue,
      @NonNull TextView tvMaxAmountCurrency, @NonNull TextView tvMaxAmountError,
      @NonNull TextView tvMaxAmountTitle, @NonNull TextView tvMaxMinPriceError,
      @NonNull TextView tvMaxMinPriceTitle, @NonNull ImageView tvMaxMinPriceTitleTips,
      @NonNull TextView tvMin, @NonNull TextView tvMinAmountCurrency,
      @NonNull TextView tvMinAmountError, @NonNull TextView tvMinAmountTitle,
      @NonNull TextView tvPaymentMethodDesc, @NonNull TextView tvPaymentMethodTitle,
      @NonNull TextView tvPaymentTimeLimitDesc, @NonNull TextView tvPaymentTimeLimitError,
      @NonNull TextView tvPaymentTimeLimitTitle, @NonNull TextView tvPriceCurrency,
      @NonNull TextView tvRateError, @NonNull TextView tvRateTitle, @NonNull TextView tvWarning,
      @NonNull ImageView tvYourOfferConversionTips, @NonNull TextView tvYourOfferConversionValue,
      @NonNull TextView tvYourOfferTitle, @NonNull TextView tvYourOfferValue) {
    // These are plain assignments with no null checks. Non-null values are guaranteed only because
    // bind verified every lookup before calling.
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.etMaxAmount = etMaxAmount;
    this.etMaxMinPrice = etMaxMinPrice;
    this.etMinAmount = etMinAmount;
    this.etPaymentTimeLimit = etPaymentTimeLimit;
    this.etRate = etRate;
    this.exactAmountContainer = exactAmountContainer;
    this.ivRateTips = ivRateTips;
    this.laAmountLimit = laAmountLimit;
    this.laLimitExact = laLimitExact;
    this.laLimitRange = laLimitRange;
    this.laMarketPrice = laMarketPrice;
    this.laMaxMinPrice = laMaxMinPrice;
    this.laPaymentTimeLimit = laPaymentTimeLimit;
    this.stepView = stepView;
    this.tabLayout = tabLayout;
    this.tvMarketPriceTitle = tvMarketPriceTitle;
    this.tvMarketPriceValue = tvMarketPriceValue;
    this.tvMaxAmountCurrency = tvMaxAmountCurrency;
    this.tvMaxAmountError = tvMaxAmountError;
    this.tvMaxAmountTitle = tvMaxAmountTitle;
    this.tvMaxMinPriceError = tvMaxMinPriceError;
    this.tvMaxMinPriceTitle = tvMaxMinPriceTitle;
    this.tvMaxMinPriceTitleTips = tvMaxMinPriceTitleTips;
    this.tvMin = tvMin;
    this.tvMinAmountCurrency = tvMinAmountCurrency;
    this.tvMinAmountError = tvMinAmountError;
    this.tvMinAmountTitle = tvMinAmountTitle;
    this.tvPaymentMethodDesc = tvPaymentMethodDesc;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPaymentTimeLimitDesc = tvPaymentTimeLimitDesc;
    this.tvPaymentTimeLimitError = tvPaymentTimeLimitError;
    this.tvPaymentTimeLimitTitle = tvPaymentTimeLimitTitle;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvRateError = tvRateError;
    this.tvRateTitle = tvRateTitle;
    this.tvWarning = tvWarning;
    this.tvYourOfferConversionTips = tvYourOfferConversionTips;
    this.tvYourOfferConversionValue = tvYourOfferConversionValue;
    this.tvYourOfferTitle = tvYourOfferTitle;
    this.tvYourOfferValue = tvYourOfferValue;
  }

  /**
   * Returns the ScrollView root captured at bind time, which is the view a caller attaches or uses
   * as its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root therefore gets no layout params from a parent
   * and is not attached, so the caller must add it to a container itself.
   */
  @NonNull
  public static GiftCardAdPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardAdPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and inflate returns the layout root itself instead of the parent. Attaching
    // is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_gift_card_ad_price_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then runs the same lookups it would run for an externally inflated tree.
    return bind(root);
  }

  @NonNull
  public static GiftCardAdPriceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the return and landing on the
    // error lines below. The block otherwise ends by returning, so the code after it runs only
    // when a view is missing.
    missingId: {
      id = R.id.btn_edit;
      // findChildViewById is generic, so the assignment casts the result to Button. A view with
      // this id but of another type throws ClassCastException instead of taking the null path.
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // Example: if btn_next is absent, btn_edit is found and this lookup returns null. id still
      // holds R.id.btn_next, so the thrown message names that resource, and btn_previous and later
      // ids are never looked up.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.et_max_amount;
      AppCompatEditText etMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMaxAmount == null) {
        break missingId;
      }

      id = R.id.et_max_min_price;
      AppCompatEditText etMaxMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxMinPrice == null) {
        break missingId;
      }

      id = R.id.et_min_amount;
      AppCompatEditText etMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMinAmount == null) {
        break missingId;
      }

      id = R.id.et_payment_time_limit;
      AppCompatEditText etPaymentTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentTimeLimit == null) {
        break missingId;
      }

      id = R.id.et_rate;
      AppCompatEditText etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.exact_amount_container;
      FlexboxLayout exactAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (exactAmountContainer == null) {
        break missingId;
      }

      id = R.id.iv_rate_tips;
      ImageView ivRateTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRateTips == null) {
        break missingId;
      }

      id = R.id.la_amount_limit;
      FrameLayout laAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (laAmountLimit == null) {
        break missingId;
      }

      id = R.id.la_limit_exact;
      ConstraintLayout laLimitExact = ViewBindings.findChildViewById(rootView, id);
      if (laLimitExact == null) {
        break missingId;
      }

      id = R.id.la_limit_range;
      ConstraintLayout laLimitRange = ViewBindings.findChildViewById(rootView, id);
      if (laLimitRange == null) {
        break missingId;
      }

      id = R.id.la_market_price;
      ConstraintLayout laMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (laMarketPrice == null) {
        break missingId;
      }

      id = R.id.la_max_min_price;
      ConstraintLayout laMaxMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (laMaxMinPrice == null) {
        break missingId;
      }

      id = R.id.la_payment_time_limit;
      ConstraintLayout laPaymentTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (laPaymentTimeLimit == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tv_max_amount_currency;
      TextView tvMaxAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountCurrency == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_error;
      TextView tvMaxAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountError == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_title;
      TextView tvMaxAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_min_price_error;
      TextView tvMaxMinPriceError = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMinPriceError == null) {
        break missingId;
      }

      id = R.id.tv_max_min_price_title;
      TextView tvMaxMinPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMinPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_min_price_title_tips;
      ImageView tvMaxMinPriceTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMinPriceTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_amount_currency;
      TextView tvMinAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmountCurrency == null) {
        break missingId;
      }

      id = R.id.tv_min_amount_error;
      TextView tvMinAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmountError == null) {
        break missingId;
      }

      id = R.id.tv_min_amount_title;
      TextView tvMinAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_desc;
      TextView tvPaymentMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_title;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_time_limit_desc;
      TextView tvPaymentTimeLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTimeLimitDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment_time_limit_error;
      TextView tvPaymentTimeLimitError = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTimeLimitError == null) {
        break missingId;
      }

      id = R.id.tv_payment_time_limit_title;
      TextView tvPaymentTimeLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTimeLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_currency;
      TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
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

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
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

      // The cast assumes the layout root is a ScrollView; bind does no instanceof check. Passing
      // another root type throws ClassCastException here, after all child lookups have already
      // succeeded.
      return new GiftCardAdPriceSettingBinding((ScrollView) rootView, btnEdit, btnNext, btnPrevious,
          etMaxAmount, etMaxMinPrice, etMinAmount, etPaymentTimeLimit, etRate, exactAmountContainer,
          ivRateTips, laAmountLimit, laLimitExact, laLimitRange, laMarketPrice, laMaxMinPrice,
          laPaymentTimeLimit, stepView, tabLayout, tvMarketPriceTitle, tvMarketPriceValue,
          tvMaxAmountCurrency, tvMaxAmountError, tvMaxAmountTitle, tvMaxMinPriceError,
          tvMaxMinPriceTitle, tvMaxMinPriceTitleTips, tvMin, tvMinAmountCurrency, tvMinAmountError,
          tvMinAmountTitle, tvPaymentMethodDesc, tvPaymentMethodTitle, tvPaymentTimeLimitDesc,
          tvPaymentTimeLimitError, tvPaymentTimeLimitTitle, tvPriceCurrency, tvRateError,
          tvRateTitle, tvWarning, tvYourOfferConversionTips, tvYourOfferConversionValue,
          tvYourOfferTitle, tvYourOfferValue);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view was null. It is unchecked, so callers of
    // inflate or bind see it without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
