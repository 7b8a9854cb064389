/*
 * Binds the main_wallet_container layout: a ConstraintLayout root with an AppBarLayout, a
 * collapsing toolbar, a TabLayout, a ViewPager, a SmartRefreshLayout, two buttons, a title area
 * and a wallet_assets subtree. The inflate overloads inflate the layout and pass its root to bind,
 * which resolves eleven children by id in a fixed order. The wallet_assets view is found as a
 * plain View and handed to MainWalletAssetsBinding.bind, so callers reach it through the nested
 * binding in walletAssets. bind returns only when every lookup succeeds and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalnevik.brirolio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MainWalletContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnRedPacketFloating;

  @NonNull
  public final Button btnWalletHistory;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout laTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field holds the binding built from the wallet_assets view rather than the view itself.
   */
  @NonNull
  public final MainWalletAssetsBinding walletAssets;

  @NonNull
  public final ViewPager walletViewPager;

  private MainWalletContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton btnRedPacketFloating,
      @NonNull Button btnWalletHistory, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout laTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull MainWalletAssetsBinding walletAssets, @NonNull ViewPager walletViewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnRedPacketFloating = btnRedPacketFloating;
    this.btnWalletHistory = btnWalletHistory;
    this.collapsingToolbar = collapsingToolbar;
    this.laTitle = laTitle;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.walletAssets = walletAssets;
    this.walletViewPager = walletViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWalletContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWalletContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view as the layout root, so bind can cast it to
    // ConstraintLayout. When attachToParent is true, the root is added to parent below, and parent
    // then must not be null.
    View root = inflater.inflate(R.layout.main_wallet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWalletContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; if, say, appbar through tv_title all exist but wallet_assets
    // does not, id is R.id.wallet_assets at the break and wallet_view_pager is never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_red_packet_floating;
      ImageButton btnRedPacketFloating = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPacketFloating == null) {
        break missingId;
      }

      id = R.id.btn_wallet_history;
      Button btnWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletHistory == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.la_title;
      ConstraintLayout laTitle = ViewBindings.findChildViewById(rootView, id);
      if (laTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wallet_assets;
      // This lookup is declared as plain View, so the subtree's root type is not fixed here; only
      // its presence is checked before it is wrapped.
      View walletAssets = ViewBindings.findChildViewById(rootView, id);
      if (walletAssets == null) {
        break missingId;
      }
      // The nested bind runs on the subtree rooted at walletAssets before wallet_view_pager is
      // looked up, and its result is what the walletAssets field stores.
      MainWalletAssetsBinding binding_walletAssets = MainWalletAssetsBinding.bind(walletAssets);

      id = R.id.wallet_view_pager;
      ViewPager walletViewPager = ViewBindings.findChildViewById(rootView, id);
      if (walletViewPager == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new MainWalletContainerBinding((ConstraintLayout) rootView, appbar,
          btnRedPacketFloating, btnWalletHistory, collapsingToolbar, laTitle, refreshLayout,
          tabLayout, toolbar, tvTitle, binding_walletAssets, walletViewPager);
    }
    // getResourceName yields the package:type/entry form of the last id tried, giving a readable
    // name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
