/*
 * Gives typed access to the views of the otc_ad_edit_new layout, whose root is a LinearLayout.
 * Either inflate overload builds the view tree and passes its root to bind. bind fetches thirty
 * child views by id in a fixed order. Four of them are roots of nested layouts, and each of those
 * is wrapped in its own binding class. Everything is stored in public final fields behind the
 * private constructor. Binding is all or nothing: the first id that cannot be found ends bind with
 * a NullPointerException naming it, and no partly filled instance is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class OtcAdEditNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the LinearLayout that
   * bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adCurrencyDesc;

  @NonNull
  public final TextView adTypeDesc;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final AppCompatEditText etAdMessage;

  @NonNull
  public final AppCompatEditText etMaxMinPrice;

  @NonNull
  public final AppCompatEditText etPaymentTimeLimit;

  @NonNull
  public final FrameLayout laAmountLimitContainer;

  @NonNull
  public final FrameLayout laDifferentContainer;

  /**
   * Holds a nested binding rather than a view. bind found the include's root view and passed it to
   * OtcAdEditAmountLimitGeneralBinding.bind, so views inside that block are reached through this
   * object's own fields. The three fields that follow work the same way for their layouts.
   */
  @NonNull
  public final OtcAdEditAmountLimitGeneralBinding laGeneralAmountLimit;

  @NonNull
  public final OtcAdEditAmountLimitGiftCardBinding laGiftCardAmountLimit;

  @NonNull
  public final OtcAdEditPaymentGeneralBinding laPaymentGeneral;

  @NonNull
  public final OtcAdEditPaymentGiftCardBinding laPaymentGiftCard;

  @NonNull
  public final ConstraintLayout laPaymentTimeLimit;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final SwitchCompat swVerified;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAdType;

  @NonNull
  public final TextView tvAdTypeTitle;

  @NonNull
  public final TextView tvCryptocurrency;

  @NonNull
  public final TextView tvCryptocurrencyTitle;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final TextView tvMaxMinPriceError;

  @NonNull
  public final TextView tvMaxMinPriceTitle;

  /**
   * Declared and looked up as an ImageView even though its name starts with tv, so it needs an
   * ImageView in the layout under tv_max_min_price_title_tips.
   */
  @NonNull
  public final ImageView tvMaxMinPriceTitleTips;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPaymentTimeLimitDesc;

  @NonNull
  public final TextView tvPaymentTimeLimitTitle;

  @NonNull
  public final TextView tvPriceCurrency;

  @NonNull
  public final TextView tvVerifiedDesc;

  @NonNull
  public final TextView tvVerifiedTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Many parameters share a type, twenty of them TextView, so the call in bind must pass arguments
   * in exactly this order. Swapping two TextView arguments still compiles but silently wires each
   * field to the wrong view.
   */
  private OtcAdEditNewBinding(@NonNull LinearLayout rootView, @NonNull TextView adCurrencyDesc,
      @NonNull TextView adTypeDesc, @NonNull Button btnAction, @NonNull Button btnCommit,
      @NonNull AppCompatEditText etAdMessage, @NonNull AppCompatEditText etMaxMinPrice,
      @NonNull AppCompatEditText etPaymentTimeLimit,
      @NonNull FrameLayout laAmountLimitContainer, @NonNull FrameLayout laDifferentContainer,
      @NonNull OtcAdEditAmountLimitGeneralBinding laGeneralAmountLimit,
      @NonNull OtcAdEditAmountLimitGiftCardBinding laGiftCardAmountLimit,
      @NonNull OtcAdEditPaymentGeneralBinding laPaymentGeneral,
      @NonNull OtcAdEditPaymentGiftCardBinding laPaymentGiftCard,
      @NonNull ConstraintLayout laPaymentTimeLimit, @NonNull ScrollView svContent,
      @NonNull SwitchCompat swVerified, @NonNull TitleView titleView, @NonNull TextView tvAdType,
      @NonNull TextView tvAdTypeTitle, @NonNull TextView tvCryptocurrency,
      @NonNull TextView tvCryptocurrencyTitle, @NonNull TextView tvCurrency,
      @NonNull TextView tvCurrencyTitle, @NonNull TextView tvMaxMinPriceError,
      @NonNull TextView tvMaxMinPriceTitle, @NonNull ImageView tvMaxMinPriceTitleTips,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvMin,
      @NonNull TextView tvPaymentTimeLimitDesc, @NonNull TextView tvPaymentTimeLimitTitle,
      @NonNull TextView tvPriceCurrency, @NonNull TextView tvVerifiedDesc,
      @NonNull TextView tvVerifiedTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.adCurrencyDesc = adCurrencyDesc;
    this.adTypeDesc = adTypeDesc;
    this.btnAction = btnAction;
    this.btnCommit = btnCommit;
    this.etAdMessage = etAdMessage;
    this.etMaxMinPrice = etMaxMinPrice;
    this.etPaymentTimeLimit = etPaymentTimeLimit;
    this.laAmountLimitContainer = laAmountLimitContainer;
    this.laDifferentContainer = laDifferentContainer;
    this.laGeneralAmountLimit = laGeneralAmountLimit;
    this.laGiftCardAmountLimit = laGiftCardAmountLimit;
    this.laPaymentGeneral = laPaymentGeneral;
    this.laPaymentGiftCard = laPaymentGiftCard;
    this.laPaymentTimeLimit = laPaymentTimeLimit;
    this.svContent = svContent;
    this.swVerified = swVerified;
    this.titleView = titleView;
    this.tvAdType = tvAdType;
    this.tvAdTypeTitle = tvAdTypeTitle;
    this.tvCryptocurrency = tvCryptocurrency;
    this.tvCryptocurrencyTitle = tvCryptocurrencyTitle;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvMaxMinPriceError = tvMaxMinPriceError;
    this.tvMaxMinPriceTitle = tvMaxMinPriceTitle;
    this.tvMaxMinPriceTitleTips = tvMaxMinPriceTitleTips;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMin = tvMin;
    this.tvPaymentTimeLimitDesc = tvPaymentTimeLimitDesc;
    this.tvPaymentTimeLimitTitle = tvPaymentTimeLimitTitle;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvVerifiedDesc = tvVerifiedDesc;
    this.tvVerifiedTitle = tvVerifiedTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers receive a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcAdEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params for the root, so the
    // root's layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // against parent without adding it. Inflating with attachToRoot true would return parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.otc_ad_edit_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException, because
      // parent is only marked Nullable for the false case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of their ids, from ad_currency_desc to tv_warning, not in
   * on-screen order. When several views are missing, only the alphabetically first one is
   * reported.
   */
  @NonNull
  public static OtcAdEditNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_currency_desc;
      // findChildViewById is generic, so the unchecked cast happens at each typed assignment. A
      // view whose id matches but whose class does not, such as a plain EditText under
      // et_max_min_price, throws a ClassCastException rather than reaching the missing-view path.
      TextView adCurrencyDesc = ViewBindings.findChildViewById(rootView, id);
      if (adCurrencyDesc == null) {
        break missingId;
      }

      id = R.id.ad_type_desc;
      TextView adTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (adTypeDesc == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_ad_message;
      AppCompatEditText etAdMessage = ViewBindings.findChildViewById(rootView, id);
      if (etAdMessage == null) {
        break missingId;
      }

      id = R.id.et_max_min_price;
      AppCompatEditText etMaxMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxMinPrice == null) {
        break missingId;
      }

      id = R.id.et_payment_time_limit;
      AppCompatEditText etPaymentTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentTimeLimit == null) {
        break missingId;
      }

      id = R.id.la_amount_limit_container;
      FrameLayout laAmountLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (laAmountLimitContainer == null) {
        break missingId;
      }

      id = R.id.la_different_container;
      FrameLayout laDifferentContainer = ViewBindings.findChildViewById(rootView, id);
      if (laDifferentContainer == null) {
        break missingId;
      }

      id = R.id.la_general_amount_limit;
      // An included layout's root is fetched as a plain View, since only the nested binding's bind
      // knows its real type. id is set before the lookup, so a missing include root is reported
      // under la_general_amount_limit like any other view.
      View laGeneralAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (laGeneralAmountLimit == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw include root is not stored in any field of this
      // class.
      OtcAdEditAmountLimitGeneralBinding binding_laGeneralAmountLimit = OtcAdEditAmountLimitGeneralBinding.bind(laGeneralAmountLimit);

      id = R.id.la_gift_card_amount_limit;
      View laGiftCardAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (laGiftCardAmountLimit == null) {
        break missingId;
      }
      // The gift-card amount-limit block is bound unconditionally alongside the general one, so
      // the layout must contain both includes even if only one is shown at a time.
      OtcAdEditAmountLimitGiftCardBinding binding_laGiftCardAmountLimit = OtcAdEditAmountLimitGiftCardBinding.bind(laGiftCardAmountLimit);

      id = R.id.la_payment_general;
      View laPaymentGeneral = ViewBindings.findChildViewById(rootView, id);
      if (laPaymentGeneral == null) {
        break missingId;
      }
      // Same pattern for the general payment block: the view found under la_payment_general is
      // wrapped, and the wrapper is what the constructor receives.
      OtcAdEditPaymentGeneralBinding binding_laPaymentGeneral = OtcAdEditPaymentGeneralBinding.bind(laPaymentGeneral);

      id = R.id.la_payment_gift_card;
      View laPaymentGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (laPaymentGiftCard == null) {
        break missingId;
      }
      // The last nested block. After this, every remaining lookup is a direct view, and the four
      // binding_ locals carry the nested results to the constructor.
      OtcAdEditPaymentGiftCardBinding binding_laPaymentGiftCard = OtcAdEditPaymentGiftCardBinding.bind(laPaymentGiftCard);

      id = R.id.la_payment_time_limit;
      ConstraintLayout laPaymentTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (laPaymentTimeLimit == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.sw_verified;
      SwitchCompat swVerified = ViewBindings.findChildViewById(rootView, id);
      if (swVerified == null) {
        break missingId;
      }

      id = R.id.title_view;
      // TitleView is an app-specific view class; the lookup only requires that the view under
      // title_view be a TitleView or a subclass of it.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_ad_type;
      TextView tvAdType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdType == null) {
        break missingId;
      }

      id = R.id.tv_ad_type_title;
      TextView tvAdTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_cryptocurrency;
      TextView tvCryptocurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptocurrency == null) {
        break missingId;
      }

      id = R.id.tv_cryptocurrency_title;
      TextView tvCryptocurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptocurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency_title;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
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

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_payment_time_limit_desc;
      TextView tvPaymentTimeLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTimeLimitDesc == null) {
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

      id = R.id.tv_verified_desc;
      TextView tvVerifiedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedDesc == null) {
        break missingId;
      }

      id = R.id.tv_verified_title;
      TextView tvVerifiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so every constructor argument is
      // non-null. The cast requires bind's argument to be a LinearLayout root; any other view type
      // throws a ClassCastException.
      return new OtcAdEditNewBinding((LinearLayout) rootView, adCurrencyDesc, adTypeDesc, btnAction,
          btnCommit, etAdMessage, etMaxMinPrice, etPaymentTimeLimit, laAmountLimitContainer,
          laDifferentContainer, binding_laGeneralAmountLimit, binding_laGiftCardAmountLimit,
          binding_laPaymentGeneral, binding_laPaymentGiftCard, laPaymentTimeLimit, svContent,
          swVerified, titleView, tvAdType, tvAdTypeTitle, tvCryptocurrency, tvCryptocurrencyTitle,
          tvCurrency, tvCurrencyTitle, tvMaxMinPriceError, tvMaxMinPriceTitle, tvMaxMinPriceTitleTips,
          tvMessageTitle, tvMin, tvPaymentTimeLimitDesc, tvPaymentTimeLimitTitle, tvPriceCurrency,
          tvVerifiedDesc, tvVerifiedTitle, tvWarning);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a name of the form
    // package:id/entry, so a missing tv_min is reported as something like ...:id/tv_min.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
