/*
 * Binds the main_home layout to typed fields. inflate builds the tree from the layout resource and
 * passes its root to bind, which resolves each id in a fixed order and stops at the first one it
 * cannot find. The home_ad_head id is an included layout: its view is handed on to
 * MainHomeAdHeadBinding.bind, so this binding holds a nested binding for it rather than a plain
 * view. The private constructor only stores the references bind found, so every public field is
 * non-null on any instance that exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.ui.home.view.HomeBlockTitleView;
import com.jalnevik.brirolio.ui.home.view.NoticesView;
import com.jalnevik.brirolio.ui.home.view.WrapContentViewPager2Container;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MainHomeBinding implements ViewBinding {
  /**
   * The inflated top view, exposed only through getRoot; bind casts to ConstraintLayout, so the
   * layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoticesView blogNoticesView;

  @NonNull
  public final WrapContentViewPager2Container exchangeCategoryVp;

  /**
   * A nested binding, not a view: bind builds it from the view with id home_ad_head. Callers reach
   * the included layout's views through this object's members.
   */
  @NonNull
  public final MainHomeAdHeadBinding homeAdHead;

  @NonNull
  public final HomeBlockTitleView homeNewsTitle;

  @NonNull
  public final HomeBlockTitleView homeTutorialTitle;

  @NonNull
  public final ImageView icArrowCategory;

  @NonNull
  public final ImageView ivLogoFoot;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivTutorialLeft;

  @NonNull
  public final ImageView ivTutorialRight;

  @NonNull
  public final FrameLayout laNotices;

  @NonNull
  public final ConstraintLayout llTutorial;

  @NonNull
  public final NoticesView newsNoticesView;

  /**
   * Typed as plain View, so any view class at this id satisfies bind; only the presence of the id
   * is checked.
   */
  @NonNull
  public final View noticesSpace;

  @NonNull
  public final NoticesView noticesView;

  @NonNull
  public final RecyclerView operateGridView;

  @NonNull
  public final RecyclerView quickEntrancesGrid;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFoot;

  @NonNull
  public final TabLayout tbExchangeCategory;

  @NonNull
  public final TextView tvHomeAbout;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  /**
   * Private, so instances come only from bind after every lookup has passed; arguments arrive in
   * the same order bind resolves them.
   */
  private MainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoticesView blogNoticesView, @NonNull WrapContentViewPager2Container exchangeCategoryVp,
      @NonNull MainHomeAdHeadBinding homeAdHead, @NonNull HomeBlockTitleView homeNewsTitle,
      @NonNull HomeBlockTitleView homeTutorialTitle, @NonNull ImageView icArrowCategory,
      @NonNull ImageView ivLogoFoot, @NonNull ImageView ivNews, @NonNull ImageView ivTutorialLeft,
      @NonNull ImageView ivTutorialRight, @NonNull FrameLayout laNotices,
      @NonNull ConstraintLayout llTutorial, @NonNull NoticesView newsNoticesView,
      @NonNull View noticesSpace, @NonNull NoticesView noticesView,
      @NonNull RecyclerView operateGridView, @NonNull RecyclerView quickEntrancesGrid,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlFoot,
      @NonNull TabLayout tbExchangeCategory, @NonNull TextView tvHomeAbout,
      @NonNull View viewSpace, @NonNull View viewSpace2, @NonNull View viewSpace3) {
    this.rootView = rootView;
    this.blogNoticesView = blogNoticesView;
    this.exchangeCategoryVp = exchangeCategoryVp;
    this.homeAdHead = homeAdHead;
    this.homeNewsTitle = homeNewsTitle;
    this.homeTutorialTitle = homeTutorialTitle;
    this.icArrowCategory = icArrowCategory;
    this.ivLogoFoot = ivLogoFoot;
    this.ivNews = ivNews;
    this.ivTutorialLeft = ivTutorialLeft;
    this.ivTutorialRight = ivTutorialRight;
    this.laNotices = laNotices;
    this.llTutorial = llTutorial;
    this.newsNoticesView = newsNoticesView;
    this.noticesSpace = noticesSpace;
    this.noticesView = noticesView;
    this.operateGridView = operateGridView;
    this.quickEntrancesGrid = quickEntrancesGrid;
    this.refreshLayout = refreshLayout;
    this.rlFoot = rlFoot;
    this.tbExchangeCategory = tbExchangeCategory;
    this.tvHomeAbout = tvHomeAbout;
    this.viewSpace = viewSpace;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done below with addView.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blog_notices_view;
      // The generic lookup casts to the declared local type. If the layout's view at this id
      // changes class, bind fails with a ClassCastException rather than taking the null branch.
      NoticesView blogNoticesView = ViewBindings.findChildViewById(rootView, id);
      if (blogNoticesView == null) {
        break missingId;
      }

      id = R.id.exchange_category_vp;
      WrapContentViewPager2Container exchangeCategoryVp = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCategoryVp == null) {
        break missingId;
      }

      id = R.id.home_ad_head;
      // Looked up as a plain View first, so a missing include is reported under home_ad_head by
      // the shared message below, like any other id.
      View homeAdHead = ViewBindings.findChildViewById(rootView, id);
      if (homeAdHead == null) {
        break missingId;
      }
      // Runs before the later lookups. Anything this call throws propagates out of bind unchanged,
      // and the ids after home_ad_head are then never checked.
      MainHomeAdHeadBinding binding_homeAdHead = MainHomeAdHeadBinding.bind(homeAdHead);

      id = R.id.home_news_title;
      HomeBlockTitleView homeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsTitle == null) {
        break missingId;
      }

      id = R.id.home_tutorial_title;
      HomeBlockTitleView homeTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTutorialTitle == null) {
        break missingId;
      }

      id = R.id.ic_arrow_category;
      ImageView icArrowCategory = ViewBindings.findChildViewById(rootView, id);
      if (icArrowCategory == null) {
        break missingId;
      }

      id = R.id.iv_logo_foot;
      ImageView ivLogoFoot = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoFoot == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_left;
      ImageView ivTutorialLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialLeft == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_right;
      ImageView ivTutorialRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialRight == null) {
        break missingId;
      }

      id = R.id.la_notices;
      FrameLayout laNotices = ViewBindings.findChildViewById(rootView, id);
      if (laNotices == null) {
        break missingId;
      }

      id = R.id.ll_tutorial;
      ConstraintLayout llTutorial = ViewBindings.findChildViewById(rootView, id);
      if (llTutorial == null) {
        break missingId;
      }

      id = R.id.news_notices_view;
      NoticesView newsNoticesView = ViewBindings.findChildViewById(rootView, id);
      if (newsNoticesView == null) {
        break missingId;
      }

      id = R.id.notices_space;
      View noticesSpace = ViewBindings.findChildViewById(rootView, id);
      if (noticesSpace == null) {
        break missingId;
      }

      id = R.id.notices_view;
      NoticesView noticesView = ViewBindings.findChildViewById(rootView, id);
      if (noticesView == null) {
        break missingId;
      }

      id = R.id.operate_grid_view;
      RecyclerView operateGridView = ViewBindings.findChildViewById(rootView, id);
      if (operateGridView == null) {
        break missingId;
      }

      id = R.id.quick_entrances_grid;
      RecyclerView quickEntrancesGrid = ViewBindings.findChildViewById(rootView, id);
      if (quickEntrancesGrid == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_foot;
      RelativeLayout rlFoot = ViewBindings.findChildViewById(rootView, id);
      if (rlFoot == null) {
        break missingId;
      }

      id = R.id.tb_exchange_category;
      TabLayout tbExchangeCategory = ViewBindings.findChildViewById(rootView, id);
      if (tbExchangeCategory == null) {
        break missingId;
      }

      id = R.id.tv_home_about;
      TextView tvHomeAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAbout == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_space2;
      View viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      id = R.id.view_space3;
      View viewSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeeded, so a wrong root
      // type surfaces as ClassCastException, never as the missing-view message.
      return new MainHomeBinding((ConstraintLayout) rootView, blogNoticesView,
          exchangeCategoryVp, binding_homeAdHead, homeNewsTitle, homeTutorialTitle,
          icArrowCategory, ivLogoFoot, ivNews, ivTutorialLeft, ivTutorialRight, laNotices,
          llTutorial, newsNoticesView, noticesSpace, noticesView, operateGridView,
          quickEntrancesGrid, refreshLayout, rlFoot, tbExchangeCategory, tvHomeAbout, viewSpace,
          viewSpace2, viewSpace3);
    }
    // Example: if refresh_layout is absent, every earlier lookup succeeded and id was last set to
    // R.id.refresh_layout. getResourceName turns that int into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
