/*
 * Wraps the gift card filter layout so callers reach its seven child views through typed fields
 * instead of repeated lookups. inflate builds the view tree from the layout resource, can add it
 * to a parent, and hands the root to bind. bind finds each child by id and passes them all to the
 * private constructor. Every field is set once in the constructor and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * Binds the views in <code>gift_card_filters_layout.xml</code>.
 */
public final class GiftCardFiltersBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilters;

  @NonNull
  public final ImageView ivGiftCardCryptoCurrencyIcon;

  @NonNull
  public final LinearLayout laFilterAction;

  @NonNull
  public final ConstraintLayout laGiftCardCryptoCurrency;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvGiftCard;

  @NonNull
  public final TextView tvGiftCardCryptoCurrency;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private GiftCardFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFilters,
      @NonNull ImageView ivGiftCardCryptoCurrencyIcon, @NonNull LinearLayout laFilterAction,
      @NonNull ConstraintLayout laGiftCardCryptoCurrency, @NonNull TextView tvFilters,
      @NonNull TextView tvGiftCard, @NonNull TextView tvGiftCardCryptoCurrency) {
    this.rootView = rootView;
    this.ivFilters = ivFilters;
    this.ivGiftCardCryptoCurrencyIcon = ivGiftCardCryptoCurrencyIcon;
    this.laFilterAction = laFilterAction;
    this.laGiftCardCryptoCurrency = laGiftCardCryptoCurrency;
    this.tvFilters = tvFilters;
    this.tvGiftCard = tvGiftCard;
    this.tvGiftCardCryptoCurrency = tvGiftCardCryptoCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a given parent still supplies the
    // root's layout params. Attaching is then done by hand below, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.gift_card_filters_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardFiltersBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if tv_filters is absent, the first four lookups pass, the
    // exception names tv_filters, and the later views are never searched.
    missingId: {
      id = R.id.iv_filters;
      ImageView ivFilters = ViewBindings.findChildViewById(rootView, id);
      if (ivFilters == null) {
        break missingId;
      }

      id = R.id.iv_gift_card_crypto_currency_icon;
      ImageView ivGiftCardCryptoCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardCryptoCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.la_filter_action;
      LinearLayout laFilterAction = ViewBindings.findChildViewById(rootView, id);
      if (laFilterAction == null) {
        break missingId;
      }

      id = R.id.la_gift_card_crypto_currency;
      ConstraintLayout laGiftCardCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (laGiftCardCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_filters;
      TextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      id = R.id.tv_gift_card;
      TextView tvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_crypto_currency;
      TextView tvGiftCardCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardCryptoCurrency == null) {
        break missingId;
      }

      return new GiftCardFiltersBinding((ConstraintLayout) rootView, ivFilters,
          ivGiftCardCryptoCurrencyIcon, laFilterAction, laGiftCardCryptoCurrency, tvFilters,
          tvGiftCard, tvGiftCardCryptoCurrency);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
