/*
 * Binds the framgent_general_ad_list layout, whose root is a SmartRefreshLayout, to fourteen
 * directly held children and one nested binding for the la_general_filters container. bind looks
 * children up in a fixed order and hands the filters container to GeneralFiltersLayoutBinding.bind
 * in the same pass. The first absent id stops the pass with a NullPointerException naming that id;
 * when all are found, the constructor stores them in public final fields. The inflate overloads
 * build the tree, optionally attach it, then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GeneralAdListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView adList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivMore;

  /**
   * Holds a binding, not a view: the filters container's children are reached through this
   * binding's own fields, and its root through its getRoot.
   */
  @NonNull
  public final GeneralFiltersLayoutBinding laGeneralFilters;

  @NonNull
  public final ConstraintLayout laTitle;

  @NonNull
  public final AppCompatRadioButton rbBuy;

  @NonNull
  public final AppCompatRadioButton rbGeneral;

  @NonNull
  public final AppCompatRadioButton rbGiftCard;

  @NonNull
  public final AppCompatRadioButton rbSell;

  @NonNull
  public final RadioGroup rgAdPaymentType;

  @NonNull
  public final RadioGroup rgAdType;

  @NonNull
  public final StatefulLayout statefulLayout;

  /**
   * tabBackground and viewSpace are plain View fields, so their lookups cannot fail by view class,
   * only by absence.
   */
  @NonNull
  public final View tabBackground;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final View viewSpace;

  private GeneralAdListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView adList,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivMore,
      @NonNull GeneralFiltersLayoutBinding laGeneralFilters, @NonNull ConstraintLayout laTitle,
      @NonNull AppCompatRadioButton rbBuy, @NonNull AppCompatRadioButton rbGeneral,
      @NonNull AppCompatRadioButton rbGiftCard, @NonNull AppCompatRadioButton rbSell,
      @NonNull RadioGroup rgAdPaymentType, @NonNull RadioGroup rgAdType,
      @NonNull StatefulLayout statefulLayout, @NonNull View tabBackground,
      @NonNull TextView tvCurrency, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.adList = adList;
    this.collapsingToolbar = collapsingToolbar;
    this.ivMore = ivMore;
    this.laGeneralFilters = laGeneralFilters;
    this.laTitle = laTitle;
    this.rbBuy = rbBuy;
    this.rbGeneral = rbGeneral;
    this.rbGiftCard = rbGiftCard;
    this.rbSell = rbSell;
    this.rgAdPaymentType = rgAdPaymentType;
    this.rgAdType = rgAdType;
    this.statefulLayout = statefulLayout;
    this.tabBackground = tabBackground;
    this.tvCurrency = tvCurrency;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. false defers attaching to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.framgent_general_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralAdListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Fourteen lookups and one nested bind run in the order of the fields. A layout missing
    // several ids reports only the earliest in this order, for example ad_list before iv_more.
    missingId: {
      id = R.id.ad_list;
      RecyclerView adList = ViewBindings.findChildViewById(rootView, id);
      if (adList == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.la_general_filters;
      // Looked up as a plain View because it only serves as the container handed to the nested
      // binding below.
      View laGeneralFilters = ViewBindings.findChildViewById(rootView, id);
      if (laGeneralFilters == null) {
        break missingId;
      }
      // Runs the nested bind before the remaining lookups. Any failure inside that call escapes
      // from here, before the checks for la_title onward run.
      GeneralFiltersLayoutBinding binding_laGeneralFilters = GeneralFiltersLayoutBinding.bind(laGeneralFilters);

      id = R.id.la_title;
      ConstraintLayout laTitle = ViewBindings.findChildViewById(rootView, id);
      if (laTitle == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      AppCompatRadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_general;
      AppCompatRadioButton rbGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rbGeneral == null) {
        break missingId;
      }

      id = R.id.rb_gift_card;
      AppCompatRadioButton rbGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftCard == null) {
        break missingId;
      }

      id = R.id.rb_sell;
      AppCompatRadioButton rbSell = ViewBindings.findChildViewById(rootView, id);
      if (rbSell == null) {
        break missingId;
      }

      id = R.id.rg_ad_payment_type;
      RadioGroup rgAdPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rgAdPaymentType == null) {
        break missingId;
      }

      id = R.id.rg_ad_type;
      RadioGroup rgAdType = ViewBindings.findChildViewById(rootView, id);
      if (rgAdType == null) {
        break missingId;
      }

      id = R.id.stateful_layout;
      // A child of a different class under this id makes the implicit generic cast throw
      // ClassCastException rather than reach the missing-id message.
      StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      id = R.id.tab_background;
      View tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // sixteen parameters, where binding_laGeneralFilters takes the fifth place.
      return new GeneralAdListBinding((SmartRefreshLayout) rootView, adList, collapsingToolbar,
          ivMore, binding_laGeneralFilters, laTitle, rbBuy, rbGeneral, rbGiftCard, rbSell,
          rgAdPaymentType, rgAdType, statefulLayout, tabBackground, tvCurrency, viewSpace);
    }
    // Worked case: if ad_list through la_general_filters pass but la_title is missing, id was just
    // set to R.id.la_title, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
