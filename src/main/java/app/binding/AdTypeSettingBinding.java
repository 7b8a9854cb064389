/*
 * Holds typed references to the root and the 28 child views of the fragment_ad_type_setting
 * layout, so callers can reach each view without searching by id. A caller either calls inflate,
 * which builds the layout and passes its root to bind, or calls bind on a root it already has.
 * bind looks up the children one by one in a fixed order and stops at the first one it cannot
 * find, throwing with that view's resource name. Only when every lookup succeeds does bind call
 * the private constructor, which assigns each final field exactly once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.StepView;

/**
 * Instances come only from bind, directly or through inflate, so a caller that holds one has all
 * 28 child fields non-null.
 */
public final class AdTypeSettingBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given root to ScrollView, and getRoot hands this same
   * object back.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView adCountryDesc;

  @NonNull
  public final TextView adCurrencyDesc;

  @NonNull
  public final TextView adTypeDesc;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ConstraintLayout laAdType;

  @NonNull
  public final ConstraintLayout laCountry;

  @NonNull
  public final ConstraintLayout laCryptocurrency;

  @NonNull
  public final ConstraintLayout laCurrency;

  @NonNull
  public final ConstraintLayout laPaymentMethod;

  /**
   * Typed as a FlexboxLayout, so callers can use flexbox-specific calls on it without casting.
   */
  @NonNull
  public final FlexboxLayout paymentMethodContainer;

  /**
   * A StepView from the app's own view package, found by id like the platform widgets around it.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvAdType;

  @NonNull
  public final TextView tvAdTypeTitle;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvCryptocurrency;

  @NonNull
  public final TextView tvCryptocurrencyTitle;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final TextView tvPaymentMethodDesc;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private so that bind is the only way in; bind calls it only after every lookup has returned a
   * non-null view, and passes the arguments in the same order as the fields.
   */
  private AdTypeSettingBinding(@NonNull ScrollView rootView, @NonNull TextView adCountryDesc,
      @NonNull TextView adCurrencyDesc, @NonNull TextView adTypeDesc, @NonNull Button btnEdit,
      @NonNull Button btnNext, @NonNull Button btnPrevious, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4,
      @NonNull ConstraintLayout laAdType, @NonNull ConstraintLayout laCountry,
      @NonNull ConstraintLayout laCryptocurrency, @NonNull ConstraintLayout laCurrency,
      @NonNull ConstraintLayout laPaymentMethod, @NonNull FlexboxLayout paymentMethodContainer,
      @NonNull StepView stepView, @NonNull TextView tvAdType, @NonNull TextView tvAdTypeTitle,
      @NonNull TextView tvCountry, @NonNull TextView tvCountryTitle,
      @NonNull TextView tvCryptocurrency, @NonNull TextView tvCryptocurrencyTitle,
      @NonNull TextView tvCurrency, @NonNull TextView tvCurrencyTitle,
      @NonNull TextView tvPaymentMethodDesc, @NonNull TextView tvPaymentMethodTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.adCountryDesc = adCountryDesc;
    this.adCurrencyDesc = adCurrencyDesc;
    this.adTypeDesc = adTypeDesc;
    this.btnEdit = btnEdit;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.laAdType = laAdType;
    this.laCountry = laCountry;
    this.laCryptocurrency = laCryptocurrency;
    this.laCurrency = laCurrency;
    this.laPaymentMethod = laPaymentMethod;
    this.paymentMethodContainer = paymentMethodContainer;
    this.stepView = stepView;
    this.tvAdType = tvAdType;
    this.tvAdTypeTitle = tvAdTypeTitle;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvCryptocurrency = tvCryptocurrency;
    this.tvCryptocurrencyTitle = tvCryptocurrencyTitle;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvPaymentMethodDesc = tvPaymentMethodDesc;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * Returns the ScrollView that was passed to bind, typed more narrowly than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the root is
   * returned without being added to any hierarchy.
   */
  @NonNull
  public static AdTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout, adds it to parent only if asked, then wires the fields through bind, so any
   * missing child shows up here as an exception from bind.
   */
  @NonNull
  public static AdTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater can use it to create layout
    // params for the root while leaving the decision to attach to the step below.
    View root = inflater.inflate(R.layout.fragment_ad_type_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with the one-argument inflate this branch is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, whether inflated here or obtained elsewhere; the same root may be bound
   * more than once, and each call makes a new object that refers to the same views.
   */
  @NonNull
  public static AdTypeSettingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block works as a single exit for failures: every failed lookup breaks out to the
    // throw below, while success returns from inside the block.
    missingId: {
      // id is assigned before each lookup, so when the block is left early it still holds the id
      // of the view that was not found.
      id = R.id.ad_country_desc;
      // ViewBindings.findChildViewById searches below rootView for this id and returns null when
      // no view carries it.
      TextView adCountryDesc = ViewBindings.findChildViewById(rootView, id);
      if (adCountryDesc == null) {
        // Breaking here skips every later lookup; for example, if btn_next is absent, the views
        // from btn_previous onward are never searched, and the error names btn_next.
        break missingId;
      }

      id = R.id.ad_currency_desc;
      TextView adCurrencyDesc = ViewBindings.findChildViewById(rootView, id);
      if (adCurrencyDesc == null) {
        break missingId;
      }

      id = R.id.ad_type_desc;
      TextView adTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (adTypeDesc == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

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

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.la_ad_type;
      ConstraintLayout laAdType = ViewBindings.findChildViewById(rootView, id);
      if (laAdType == null) {
        break missingId;
      }

      id = R.id.la_country;
      ConstraintLayout laCountry = ViewBindings.findChildViewById(rootView, id);
      if (laCountry == null) {
        break missingId;
      }

      id = R.id.la_cryptocurrency;
      ConstraintLayout laCryptocurrency = ViewBindings.findChildViewById(rootView, id);
      if (laCryptocurrency == null) {
        break missingId;
      }

      id = R.id.la_currency;
      ConstraintLayout laCurrency = ViewBindings.findChildViewById(rootView, id);
      if (laCurrency == null) {
        break missingId;
      }

      id = R.id.la_payment_method;
      ConstraintLayout laPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (laPaymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_method_container;
      FlexboxLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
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

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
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

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only after all 28 lookups have succeeded; rootView must itself be a ScrollView,
      // otherwise the cast throws ClassCastException rather than the missing-view error.
      return new AdTypeSettingBinding((ScrollView) rootView, adCountryDesc, adCurrencyDesc,
          adTypeDesc, btnEdit, btnNext, btnPrevious, ivArrow, ivArrow2, ivArrow3, ivArrow4,
          laAdType, laCountry, laCryptocurrency, laCurrency, laPaymentMethod, paymentMethodContainer,
          stepView, tvAdType, tvAdTypeTitle, tvCountry, tvCountryTitle, tvCryptocurrency,
          tvCryptocurrencyTitle, tvCurrency, tvCurrencyTitle, tvPaymentMethodDesc,
          tvPaymentMethodTitle, tvWarning);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, which ends in
    // id/ followed by the view's id name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the resource name, so
    // inflate and bind never return a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
