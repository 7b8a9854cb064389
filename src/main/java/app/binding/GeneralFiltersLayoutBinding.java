/*
 * Wraps the general_filters_layout, a ConstraintLayout root with amount and quantity inputs,
 * icons, labels and layout groups, giving one typed field per child. Inflation and binding follow
 * one path: inflate builds the tree from the layout resource, optionally adds it to a parent, then
 * bind resolves all thirteen children in a fixed order. Binding either returns an object with
 * every field filled or throws, so no field is ever null afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class GeneralFiltersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivCryptoCurrencyIcon;

  @NonNull
  public final ImageView ivFilters;

  @NonNull
  public final LinearLayout laAll;

  @NonNull
  public final LinearLayout laCryptoCurrency;

  @NonNull
  public final LinearLayout laFilterAction;

  /**
   * Unlike the other la* groups, this one is a ConstraintLayout, and its lookup assigns to that
   * type; if the layout declares it as another type, bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout laQuantity;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final TextView tvFilters;

  /**
   * Declared as plain View, so the lookups for this field and viewSpace2 accept any view type
   * under those ids, and only View methods are reachable through them.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSpace2;

  private GeneralFiltersLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etQuantity, @NonNull ImageView ivCryptoCurrencyIcon,
      @NonNull ImageView ivFilters, @NonNull LinearLayout laAll,
      @NonNull LinearLayout laCryptoCurrency, @NonNull LinearLayout laFilterAction,
      @NonNull ConstraintLayout laQuantity, @NonNull TextView tvAll,
      @NonNull TextView tvCryptoCurrency, @NonNull TextView tvFilters, @NonNull View viewDivider,
      @NonNull View viewSpace2) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etQuantity = etQuantity;
    this.ivCryptoCurrencyIcon = ivCryptoCurrencyIcon;
    this.ivFilters = ivFilters;
    this.laAll = laAll;
    this.laCryptoCurrency = laCryptoCurrency;
    this.laFilterAction = laFilterAction;
    this.laQuantity = laQuantity;
    this.tvAll = tvAll;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvFilters = tvFilters;
    this.viewDivider = viewDivider;
    this.viewSpace2 = viewSpace2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives root layout parameters that match the parent's
    // type; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.general_filters_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralFiltersLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so on any miss id still holds the id being looked
    // for when control leaves the block; a layout lacking both et_quantity and tv_all reports
    // et_quantity, since it is checked first.
    missingId: {
      id = R.id.et_amount;
      // Each assignment from the lookup throws ClassCastException when the view found under the id
      // has a different class than the field.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.iv_crypto_currency_icon;
      ImageView ivCryptoCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCryptoCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.iv_filters;
      ImageView ivFilters = ViewBindings.findChildViewById(rootView, id);
      if (ivFilters == null) {
        break missingId;
      }

      id = R.id.la_all;
      LinearLayout laAll = ViewBindings.findChildViewById(rootView, id);
      if (laAll == null) {
        break missingId;
      }

      id = R.id.la_crypto_currency;
      LinearLayout laCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (laCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.la_filter_action;
      LinearLayout laFilterAction = ViewBindings.findChildViewById(rootView, id);
      if (laFilterAction == null) {
        break missingId;
      }

      // A failed lookup here ends the search, so a second missing id further down the list is not
      // reported until this one is present.
      id = R.id.la_quantity;
      ConstraintLayout laQuantity = ViewBindings.findChildViewById(rootView, id);
      if (laQuantity == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_crypto_currency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_filters;
      TextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      // Both views at the end of the list are checked last, so a layout missing only these two
      // reports view_divider.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_space2;
      View viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null views; the root cast throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new GeneralFiltersLayoutBinding((ConstraintLayout) rootView, etAmount, etQuantity,
          ivCryptoCurrencyIcon, ivFilters, laAll, laCryptoCurrency, laFilterAction, laQuantity,
          tvAll, tvCryptoCurrency, tvFilters, viewDivider, viewSpace2);
    }
    // The numeric id is resolved to its resource name so the exception names the missing view; an
    // id with no resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
