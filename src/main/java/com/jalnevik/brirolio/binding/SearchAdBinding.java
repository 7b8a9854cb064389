/*
 * Gives typed access to the search_ad form: four picker rows with their value texts, the min and
 * max price inputs and the search button. inflate creates the layout and hands its root to bind.
 * bind looks up all eleven views in the order they are declared and returns the binding only if
 * each one is present; otherwise it throws a NullPointerException carrying the resource name of
 * the first one missing. Every field is final and set once by the private constructor, so callers
 * get non-null views for the binding's whole life.
 */
package com.jalnevik.brirolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnevik.brirolio.R;

/**
 * Binds search_ad: the ad search conditions (coin, country, currency, payment method, price range) and the search button.
 */
public final class SearchAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoinType;

  @NonNull
  public final TextView tvCoinType;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final Button btnSearch;

  /**
   * Takes the views in the same order bind finds them; bind is its only caller, so each argument
   * has already passed a null check.
   */
  private SearchAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCoinType, @NonNull TextView tvCoinType, @NonNull LinearLayout llCountry, @NonNull TextView tvCountry, @NonNull LinearLayout llCurrency, @NonNull TextView tvCurrency, @NonNull LinearLayout llPayType, @NonNull TextView tvPayType, @NonNull EditText etMinPrice, @NonNull EditText etMaxPrice, @NonNull Button btnSearch) {
    this.rootView = rootView;
    this.llCoinType = llCoinType;
    this.tvCoinType = tvCoinType;
    this.llCountry = llCountry;
    this.tvCountry = tvCountry;
    this.llCurrency = llCurrency;
    this.tvCurrency = tvCurrency;
    this.llPayType = llPayType;
    this.tvPayType = tvPayType;
    this.etMinPrice = etMinPrice;
    this.etMaxPrice = etMaxPrice;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; with no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is always the layout root. The parent only
    // supplies layout params, and is then added to by hand when attachToParent is true, which
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.search_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: if tv_country and et_max_price were both absent, the break at tv_country fires
      // first and the error names tv_country. Reordering these lookups changes which ID gets
      // reported.
      id = R.id.ll_coin_type;
      LinearLayout llCoinType = ViewBindings.findChildViewById(rootView, id);
      if (llCoinType == null) {
        break missingId;
      }
      id = R.id.tv_coin_type;
      TextView tvCoinType = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinType == null) {
        break missingId;
      }
      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }
      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }
      id = R.id.ll_currency;
      LinearLayout llCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCurrency == null) {
        break missingId;
      }
      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }
      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }
      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }
      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }
      id = R.id.et_max_price;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }
      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new SearchAdBinding((LinearLayout) rootView, llCoinType, tvCoinType, llCountry, tvCountry, llCurrency, tvCurrency, llPayType, tvPayType, etMinPrice, etMaxPrice, btnSearch);
    }
    // getResourceName turns the int ID into its readable package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
