/*
 * Holds typed references to the views of the main_ad_container layout so callers can use them
 * without their own id lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each required child by id in a fixed order and either builds the binding with
 * all of them or throws a NullPointerException naming the first id it could not find. Every field
 * is final and set only by the private constructor, so bind is the only way to obtain an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class MainAdContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind casts the passed view to LinearLayout, so a root of any other type throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null by construction, because bind throws before reaching the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivMoreOperator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RadioButton rbToBuy;

  @NonNull
  public final RadioButton rbToSell;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgAdType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final SwitchCompat switchCny;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFeeTip;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSwitchCny;

  @NonNull
  public final BannerViewPager viewBanner;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Private so that only bind can create the binding, after every view has been found; it only
   * stores the references.
   */
  private MainAdContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivMoreOperator,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llLocation, @NonNull RadioButton rbToBuy,
      @NonNull RadioButton rbToSell, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgAdType, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvHot,
      @NonNull SwitchCompat switchCny, @NonNull TabLayout tabLayout, @NonNull TextView tvFeeTip,
      @NonNull TextView tvHot, @NonNull TextView tvLocation, @NonNull TextView tvSwitchCny,
      @NonNull BannerViewPager viewBanner, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.ivMoreOperator = ivMoreOperator;
    this.ivSearch = ivSearch;
    this.llLocation = llLocation;
    this.rbToBuy = rbToBuy;
    this.rbToSell = rbToSell;
    this.refreshLayout = refreshLayout;
    this.rgAdType = rgAdType;
    this.rlTitle = rlTitle;
    this.rvHot = rvHot;
    this.switchCny = switchCny;
    this.tabLayout = tabLayout;
    this.tvFeeTip = tvFeeTip;
    this.tvHot = tvHot;
    this.tvLocation = tvLocation;
    this.tvSwitchCny = tvSwitchCny;
    this.viewBanner = viewBanner;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params and
   * the view is attached nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MainAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // is always false so that inflate returns the layout's own root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.main_ad_container, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdContainerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding that lookup's resource id
    // and skips the return, so control reaches the constructor only when every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; for example, if both rb_to_buy
      // and tv_hot are absent, id is R.id.rb_to_buy at the break and only that name appears in the
      // exception.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_more_operator;
      ImageView ivMoreOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOperator == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.switch_cny;
      SwitchCompat switchCny = ViewBindings.findChildViewById(rootView, id);
      if (switchCny == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_fee_tip;
      TextView tvFeeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTip == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_switch_cny;
      TextView tvSwitchCny = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCny == null) {
        break missingId;
      }

      id = R.id.view_banner;
      BannerViewPager viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new MainAdContainerBinding((LinearLayout) rootView, collapsingToolbar, ivMoreOperator,
          ivSearch, llLocation, rbToBuy, rbToSell, refreshLayout, rgAdType, rlTitle, rvHot,
          switchCny, tabLayout, tvFeeTip, tvHot, tvLocation, tvSwitchCny, viewBanner, vpPager);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name for the message, and the failure is raised as NullPointerException, so callers handling
    // a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
