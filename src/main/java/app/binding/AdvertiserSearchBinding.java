/*
 * Wraps the view tree of the advertiser search layout in typed fields, so callers can reach its
 * views without repeated lookups: the search button, two currency edit texts, four tag images,
 * five row layouts and nine text views. An instance comes either from inflate, which builds the
 * layout and hands its root to bind, or from bind on a view tree that already exists. bind finds
 * each child ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. An instance is therefore created only when every lookup has
 * succeeded. The layout root must be a LinearLayout, because bind casts it to that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * Holds no state beyond the view references set once in the constructor, so one instance stays
 * tied to one inflated view tree for its whole life.
 */
public final class AdvertiserSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etMaxCurrency;

  @NonNull
  public final EditText etMinCurrency;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTag4;

  @NonNull
  public final RelativeLayout layoutCoin;

  @NonNull
  public final RelativeLayout layoutCountry;

  @NonNull
  public final RelativeLayout layoutCurrencyType;

  @NonNull
  public final RelativeLayout layoutPaymentType;

  @NonNull
  public final RelativeLayout layoutPriceRange;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinValue;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvCurrencyValue;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentValue;

  @NonNull
  public final TextView tvPriceRange;

  /**
   * Private, so bind is the only way to build an instance and every field is set only after all
   * lookups have passed.
   */
  private AdvertiserSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etMaxCurrency, @NonNull EditText etMinCurrency, @NonNull ImageView ivTag,
      @NonNull ImageView ivTag2, @NonNull ImageView ivTag3, @NonNull ImageView ivTag4,
      @NonNull RelativeLayout layoutCoin, @NonNull RelativeLayout layoutCountry,
      @NonNull RelativeLayout layoutCurrencyType, @NonNull RelativeLayout layoutPaymentType,
      @NonNull RelativeLayout layoutPriceRange, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinValue, @NonNull TextView tvCountry,
      @NonNull TextView tvCurrencyType, @NonNull TextView tvCurrencyValue,
      @NonNull TextView tvLocation, @NonNull TextView tvPaymentType,
      @NonNull TextView tvPaymentValue, @NonNull TextView tvPriceRange) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etMaxCurrency = etMaxCurrency;
    this.etMinCurrency = etMinCurrency;
    this.ivTag = ivTag;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.layoutCoin = layoutCoin;
    this.layoutCountry = layoutCountry;
    this.layoutCurrencyType = layoutCurrencyType;
    this.layoutPaymentType = layoutPaymentType;
    this.layoutPriceRange = layoutPriceRange;
    this.tvCoin = tvCoin;
    this.tvCoinValue = tvCoinValue;
    this.tvCountry = tvCountry;
    this.tvCurrencyType = tvCurrencyType;
    this.tvCurrencyValue = tvCurrencyValue;
    this.tvLocation = tvLocation;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentValue = tvPaymentValue;
    this.tvPriceRange = tvPriceRange;
  }

  /**
   * Returns the same object that was passed to bind, so adding it to a container shows every view
   * held in the public fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element gets no LayoutParams from a parent and its layout_
   * attributes do not apply until it is added somewhere else.
   */
  @NonNull
  public static AdvertiserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertiserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams for the root; attachToRoot
    // stays false so that bind runs on the new root rather than on the parent the inflater would
    // return when attaching.
    View root = inflater.inflate(R.layout.fragment_advertiser_search, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException; the one-argument
    // overload passes false and never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertiserSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    // Each assignment to id comes just before its lookup, so a break leaves id naming the view
    // that failed; for example, if et_min_currency is absent, the first three assignments have run
    // and id holds R.id.et_min_currency.
    missingId: {
      id = R.id.btn_search;
      // findChildViewById searches the views under rootView, and the generic result is cast on
      // assignment, so a view with the right ID but the wrong class fails here with a
      // ClassCastException, not in the null check.
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_max_currency;
      EditText etMaxCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etMaxCurrency == null) {
        break missingId;
      }

      id = R.id.et_min_currency;
      EditText etMinCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etMinCurrency == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.iv_tag3;
      ImageView ivTag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.iv_tag4;
      ImageView ivTag4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag4 == null) {
        break missingId;
      }

      id = R.id.layout_coin;
      RelativeLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.layout_country;
      RelativeLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_currency_type;
      RelativeLayout layoutCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrencyType == null) {
        break missingId;
      }

      id = R.id.layout_payment_type;
      RelativeLayout layoutPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentType == null) {
        break missingId;
      }

      id = R.id.layout_price_range;
      RelativeLayout layoutPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_value;
      TextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_currency_type;
      TextView tvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_currency_value;
      TextView tvCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyValue == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_payment_value;
      TextView tvPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentValue == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      // Runs only once all nineteen lookups have returned views; the cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      return new AdvertiserSearchBinding((LinearLayout) rootView, btnSearch, etMaxCurrency,
          etMinCurrency, ivTag, ivTag2, ivTag3, ivTag4, layoutCoin, layoutCountry,
          layoutCurrencyType, layoutPaymentType, layoutPriceRange, tvCoin, tvCoinValue, tvCountry,
          tvCurrencyType, tvCurrencyValue, tvLocation, tvPaymentType, tvPaymentValue,
          tvPriceRange);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so the message reads as a resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
