/*
 * Binds the wallet container fragment's title, refresh layout, tab layout, pager and total-asset
 * labels. It wires five tap targets to the fragment's click methods: deposit, withdraw, transform,
 * the floating red-packet button and the reminder icon. Each clicked view is also kept in a
 * private field, so unbind can detach its listener after nulling the fragment's fields. Only the
 * two-argument constructor exists, so the caller has to supply the fragment's inflated root as
 * source.
 */
package com.jalnevik.brirolio.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletContainerFragment_ViewBinding implements Unbinder {
  private WalletContainerFragment target;

  /**
   * These five view fields exist only so unbind can detach listeners; the reminder view has no
   * matching field on the fragment.
   */
  private View depositView;

  private View withdrawView;

  private View transformView;

  private View redPacketView;

  private View reminderView;

  @UiThread
  public WalletContainerFragment_ViewBinding(final WalletContainerFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The pager is found under the id wallet_view, so a layout rename has to keep this id and not
    // just the field name.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.wallet_view, "field 'viewPager'", ViewPager.class);
    target.tvAssetConvertBtcTip = Utils.findRequiredViewAsType(source, R.id.tv_asset_convert_tip, "field 'tvAssetConvertBtcTip'", TextView.class);
    target.tvTotalAssetsCovertBtc = Utils.findRequiredViewAsType(source, R.id.tv_total_assets_convert_btc, "field 'tvTotalAssetsCovertBtc'", TextView.class);
    target.tvTotalAssetsCovertFiat = Utils.findRequiredViewAsType(source, R.id.tv_total_assets_convert_fiat, "field 'tvTotalAssetsCovertFiat'", TextView.class);
    View view;
    // The description names both the field and the handler, so a missing btn_deposit reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.btn_deposit, "field 'btnExchangeDeposit' and method 'onClickDeposit'");
    target.btnExchangeDeposit = Utils.castView(view, R.id.btn_deposit, "field 'btnExchangeDeposit'", Button.class);
    depositView = view;
    // The debouncing listener drops taps that arrive before the main thread runs its re-enable
    // step, so a quick double tap starts onClickDeposit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnExchangeWithdraw' and method 'onClickWithDraw'");
    target.btnExchangeWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnExchangeWithdraw'", Button.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWithDraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transform, "field 'btnExchangeTransform' and method 'onClickTransform'");
    target.btnExchangeTransform = Utils.castView(view, R.id.btn_transform, "field 'btnExchangeTransform'", Button.class);
    transformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTransform();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red_packet_floating, "field 'btnRedPacketFloating' and method 'onClickRedPacket'");
    target.btnRedPacketFloating = Utils.castView(view, R.id.btn_red_packet_floating, "field 'btnRedPacketFloating'", ImageButton.class);
    redPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRedPacket();
      }
    });
    // Bound only for its click: the fragment keeps no field for iv_reminder, and onClickReminder
    // receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_reminder, "method 'onClickReminder'");
    reminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReminder(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.tvTitle = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvAssetConvertBtcTip = null;
    target.tvTotalAssetsCovertBtc = null;
    target.tvTotalAssetsCovertFiat = null;
    target.btnExchangeDeposit = null;
    target.btnExchangeWithdraw = null;
    target.btnExchangeTransform = null;
    target.btnRedPacketFloating = null;

    // Each anonymous listener captures the fragment, so removing all five drops the views'
    // references to it.
    depositView.setOnClickListener(null);
    depositView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    transformView.setOnClickListener(null);
    transformView = null;
    redPacketView.setOnClickListener(null);
    redPacketView = null;
    reminderView.setOnClickListener(null);
    reminderView = null;
  }
}
