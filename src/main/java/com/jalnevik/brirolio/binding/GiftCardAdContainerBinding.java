/*
 * Binds the gift card ad list screen, whose root is a FrameLayout. Thirteen required views are
 * checked in a fixed order, and the first one absent fails with a NullPointerException that names
 * its resource. Library widgets such as the refresh layout and the banner pager are found the same
 * way as the app's own views: by id, and typed by the local they are stored in. inflate inflates
 * gift_card_ad_container and then calls bind, so both paths run the same checks.
 */
package com.jalnevik.brirolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.DropDownMenu;
import com.jalnevik.brirolio.support.view.FloatingOrderLayout;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binds gift_card_ad_container: the gift card ad list screen (trade side tabs, banner, filter menu, list and the floating orders entry).
 */
public final class GiftCardAdContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final FloatingOrderLayout orderView;

  @NonNull
  public final RadioButton rbToBuy;

  @NonNull
  public final RadioButton rbToSell;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgTradeType;

  @NonNull
  public final StatefulLayout statusLayout;

  private GiftCardAdContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull BannerViewPager bannerViewPager, @NonNull DropDownMenu dropDownMenu, @NonNull ImageView ivBack, @NonNull ImageView ivGuide, @NonNull ImageView ivPublish, @NonNull FloatingOrderLayout orderView, @NonNull RadioButton rbToBuy, @NonNull RadioButton rbToSell, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgTradeType, @NonNull StatefulLayout statusLayout) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerViewPager = bannerViewPager;
    this.dropDownMenu = dropDownMenu;
    this.ivBack = ivBack;
    this.ivGuide = ivGuide;
    this.ivPublish = ivPublish;
    this.orderView = orderView;
    this.rbToBuy = rbToBuy;
    this.rbToSell = rbToSell;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgTradeType = rgTradeType;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while a non-null parent still supplies its layout
    // params. The root is then added by hand, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.gift_card_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardAdContainerBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so when a lookup breaks out of the missingId block,
    // the message below names exactly that view. Views are checked in the order written: if
    // banner_container and status_layout are both absent, only banner_container is reported.
    int id;
    missingId: {
      id = R.id.banner_container;
      // findChildViewById is generic in its return type, so the result is cast to the local's type
      // on assignment. A view with this id but another class throws ClassCastException here, not
      // the missing-view error.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.drop_down_menu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.order_view;
      FloatingOrderLayout orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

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

      // Each lookup searches the whole subtree below the root, so recycler_view is found however
      // deeply the layout nests it.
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

      id = R.id.rg_trade_type;
      RadioGroup rgTradeType = ViewBindings.findChildViewById(rootView, id);
      if (rgTradeType == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatefulLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root itself must be a FrameLayout,
      // or the cast throws ClassCastException.
      return new GiftCardAdContainerBinding((FrameLayout) rootView, bannerContainer, bannerViewPager, dropDownMenu, ivBack, ivGuide, ivPublish, orderView, rbToBuy, rbToSell, recyclerView, refreshLayout, rgTradeType, statusLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
