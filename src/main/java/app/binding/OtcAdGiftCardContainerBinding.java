/*
 * Binds the otc_ad_gift_card_container layout to typed fields for its sixteen child views: an app
 * bar with a collapsing toolbar, a title row with back and more icons, a banner, a buy/sell radio
 * group, a drop-down menu, a refresh layout, a stateful layout, a list, a guide label and a
 * floating order menu. The flow is the usual one: inflate creates the view tree, and bind finds
 * each required child by id, throwing on the first one absent. Only bind creates an instance,
 * which then holds no state beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.DropDownMenu;
import com.jalnevik.brirolio.support.view.FloatingOrderLayout;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances are fixed at construction; a fresh binding is needed for each inflated root.
 */
public final class OtcAdGiftCardContainerBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. Any other root type fails in bind with a
   * ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final FloatingOrderLayout floatingOrderMenu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoreOperator;

  @NonNull
  public final AppBarLayout laAppBar;

  @NonNull
  public final ConstraintLayout laTitle;

  @NonNull
  public final RadioButton rbToBuy;

  @NonNull
  public final RadioButton rbToSell;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgAdType;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final BannerViewPager viewBanner;

  private OtcAdGiftCardContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DropDownMenu dropDownMenu, @NonNull FloatingOrderLayout floatingOrderMenu,
      @NonNull ImageView ivBack, @NonNull ImageView ivMoreOperator, @NonNull AppBarLayout laAppBar,
      @NonNull ConstraintLayout laTitle, @NonNull RadioButton rbToBuy,
      @NonNull RadioButton rbToSell, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgAdType,
      @NonNull StatefulLayout statefulLayout, @NonNull TextView tvGuide,
      @NonNull BannerViewPager viewBanner) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.collapsingToolbar = collapsingToolbar;
    this.dropDownMenu = dropDownMenu;
    this.floatingOrderMenu = floatingOrderMenu;
    this.ivBack = ivBack;
    this.ivMoreOperator = ivMoreOperator;
    this.laAppBar = laAppBar;
    this.laTitle = laTitle;
    this.rbToBuy = rbToBuy;
    this.rbToSell = rbToSell;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgAdType = rgAdType;
    this.statefulLayout = statefulLayout;
    this.tvGuide = tvGuide;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The returned root has no layout params
   * from a container until a caller adds it somewhere.
   */
  @NonNull
  public static OtcAdGiftCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdGiftCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets layout params come from the parent
    // without attaching, so attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.otc_ad_gift_card_container, parent, false);
    // Calling this with attachToParent true and a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcAdGiftCardContainerBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once control leaves the block below, it identifies which
    // view was missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block. The error
    // therefore always reports the earliest missing id in this sequence, even when several are
    // absent.
    missingId: {
      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      // This id is spelled collapsingToolbar rather than in the underscore style of the others, so
      // the layout must keep that exact spelling or the lookup returns null and bind throws.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.drop_down_menu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.floating_order_menu;
      FloatingOrderLayout floatingOrderMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingOrderMenu == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more_operator;
      ImageView ivMoreOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOperator == null) {
        break missingId;
      }

      id = R.id.la_app_bar;
      AppBarLayout laAppBar = ViewBindings.findChildViewById(rootView, id);
      if (laAppBar == null) {
        break missingId;
      }

      id = R.id.la_title;
      ConstraintLayout laTitle = ViewBindings.findChildViewById(rootView, id);
      if (laTitle == null) {
        break missingId;
      }

      // rbToBuy and rbToSell are found by their own ids anywhere under the root, independently of
      // rgAdType, and bind does not check that they sit inside that group.
      id = R.id.rb_to_buy;
      RadioButton rbToBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbToBuy == null) {
        break missingId;
      }

      id = R.id.rb_to_sell;
      RadioButton rbToSell = ViewBindings.findChildViewById(rootView, id);
      if (rbToSell == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_ad_type;
      RadioGroup rgAdType = ViewBindings.findChildViewById(rootView, id);
      if (rgAdType == null) {
        break missingId;
      }

      id = R.id.stateful_layout;
      StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.view_banner;
      BannerViewPager viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new OtcAdGiftCardContainerBinding((ConstraintLayout) rootView, clBanner,
          collapsingToolbar, dropDownMenu, floatingOrderMenu, ivBack, ivMoreOperator, laAppBar,
          laTitle, rbToBuy, rbToSell, recyclerView, refreshLayout, rgAdType, statefulLayout, tvGuide,
          viewBanner);
    }
    // The error message carries the full resource name of the missing id. For example, a layout
    // without view_banner passes every earlier check, breaks at the last one and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
