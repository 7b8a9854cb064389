/*
 * Runs the wallet tab in this order. The view model factory is injected in onAttach, and the views
 * are bound in onCreateView. onViewCreated builds the view model, the three account pages and the
 * refresh, total, dialog, fiat and login wiring. onDestroyView undoes the receiver and the
 * binding. The total comes from the view model's flow, and alerts come from its LiveData. Each
 * load refreshes the total and the asset lists and starts the view model's refresh timer. The
 * deposit, withdraw and transfer handlers open SelectAssetActivity with the account type of the
 * page on screen and action code 1, 2 or 3.
 */
package com.jalnevik.brirolio.ui.wallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.support.base.BaseFragment;
import com.jalnevik.brirolio.ui.redpacket.RedPacketActivity;
import com.jalnevik.brirolio.ui.wallet.adapter.WalletPagerAdapter;
import com.jalnevik.brirolio.ui.wallet.fragment.AssetAccountFragment;
import com.jalnevik.brirolio.ui.wallet.vm.WalletContainerViewModel;
import com.jalnevik.brirolio.ui.wallet.vm.WalletContainerViewModelFactory;
import com.jalnevik.brirolio.util.BroadcastHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * MainActivity's wallet tab: the total in BTC and fiat (the fiat chosen from the total's label),
 * one page per account (OTC, exchange, margin) and the deposit / withdraw / transfer buttons, which open the coin picker for the
 * account shown.
 */
public class WalletContainerFragment extends BaseFragment {
    /** Account types of the pages, in page order. */
    static final String[] ASSET_TYPES = {"OTC", "EXCHANGE", "MARGIN"};

    /**
     * Filled by AndroidSupportInjection in onAttach. It must be set before onViewCreated asks
     * ViewModelProvider for the view model.
     */
    @Inject
    WalletContainerViewModelFactory walletViewModelFactory;

    /**
     * The views are read from onViewCreated onwards and released through the unbinder in
     * onDestroyView.
     */
    TextView tvTitle;
    SmartRefreshLayout refreshLayout;
    TabLayout tabLayout;
    ViewPager viewPager;
    TextView tvAssetConvertBtcTip;
    TextView tvTotalAssetsCovertBtc;
    TextView tvTotalAssetsCovertFiat;
    Button btnExchangeDeposit;
    Button btnExchangeWithdraw;
    Button btnExchangeTransform;
    ImageButton btnRedPacketFloating;

    /**
     * Kept so onDestroyView can release the bound views. It is nulled so a second unbind cannot
     * happen.
     */
    private WalletContainerFragment_ViewBinding unbinder;
    private WalletContainerViewModel viewModel;

    /** Signing in (the login screen this tab opens, or any other) loads the signed-in user's wallet. */
    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any login broadcast reloads the totals and lists and calls startRefreshTimer again.
            load();
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach, the order dagger-android expects, so the factory
        // exists before any later lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_container, container, false);
        unbinder = new WalletContainerFragment_ViewBinding(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the pages obtain this same instance through getViewModel.
        viewModel = new ViewModelProvider(this, walletViewModelFactory).get(WalletContainerViewModel.class);

        List<Fragment> pages = new ArrayList<>();
        // Pages are added in ASSET_TYPES order, matching the titles below, so page index i is
        // account ASSET_TYPES[i].
        for (String type : ASSET_TYPES) {
            pages.add(AssetAccountFragment.newInstance(type));
        }
        List<String> titles = Arrays.asList(getString(R.string.wallet_account_otc),
                getString(R.string.wallet_account_exchange), getString(R.string.wallet_account_margin));
        viewPager.setAdapter(new WalletPagerAdapter(getChildFragmentManager(), pages, titles));
        // A limit of 3 with three pages keeps every account page alive while switching tabs.
        viewPager.setOffscreenPageLimit(ASSET_TYPES.length);
        tabLayout.setupWithViewPager(viewPager);

        // finishRefresh is called right after the requests are issued, so the indicator stops
        // without waiting for the results.
        refreshLayout.setOnRefreshListener(layout -> {
            viewModel.refreshAssetTotal();
            viewModel.refreshByAssetType("ALL");
            layout.finishRefresh();
        });

        // The flow becomes LiveData observed with the view's lifecycle, so totals stop arriving
        // once the view is destroyed.
        FlowLiveDataConversions.asLiveData(viewModel.getAssetTotalFlow())
                .observe(getViewLifecycleOwner(), this::showTotal);
        // Each emission opens a new dialog whose message is the data's title.
        viewModel.getAlertDialogLiveData().observe(getViewLifecycleOwner(), data ->
                new AlertDialog.Builder(requireContext()).setMessage(data.getTitle())
                        .setPositiveButton(android.R.string.ok, null).show());

        tvAssetConvertBtcTip.setOnClickListener(v -> WalletFiatChooser.chooseFiat(this, viewModel));

        // Registered here and unregistered in onDestroyView, so each created view holds exactly
        // one registration.
        BroadcastHelper.register(requireContext(), loginReceiver, "broadcast_login");
        load();
    }

    private void load() {
        viewModel.refreshAssetTotal();
        viewModel.refreshByAssetType("ALL");
        viewModel.startRefreshTimer("ALL");
    }

    private void showTotal(@Nullable AssetFiatTotal total) {
        // A null total, for example before the first result, shows "--" in both fields.
        if (total == null) {
            tvTotalAssetsCovertBtc.setText("--");
            tvTotalAssetsCovertFiat.setText("--");
            return;
        }
        // The first view gets the USD total formatted by wallet_total_usd. The second gets the
        // amount and the fiat name through wallet_total_fiat.
        tvTotalAssetsCovertBtc.setText(getString(R.string.wallet_total_usd, total.getUsdTotal()));
        tvTotalAssetsCovertFiat.setText(getString(R.string.wallet_total_fiat, total.getTotal(), total.getFiat()));
    }

    /** Account type of the page on screen. */
    String currentAssetType() {
        // The ViewPager index selects the type. For example, page 1 gives "EXCHANGE".
        return ASSET_TYPES[viewPager.getCurrentItem()];
    }

    void onClickDeposit() {
        // A null asset list lets the picker fetch every coin of the account. Action 1 is the
        // deposit code.
        startActivity(SelectAssetActivity.Companion.newIntent(requireContext(), null, currentAssetType(), 1));
    }

    void onClickWithDraw() {
        // Action 2 is the withdraw code. The account is still the page on screen.
        startActivity(SelectAssetActivity.Companion.newIntent(requireContext(), null, currentAssetType(), 2));
    }

    void onClickTransform() {
        // Action 3 is the transfer code.
        startActivity(SelectAssetActivity.Companion.newIntent(requireContext(), null, currentAssetType(), 3));
    }

    void onClickRedPacket() {
        startActivity(new Intent(requireContext(), RedPacketActivity.class));
    }

    void onClickReminder(View view) {
        new AlertDialog.Builder(requireContext()).setMessage(R.string.wallet_deposit_reminder)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** The pages read the view model the tab holds. */
    public WalletContainerViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onDestroyView() {
        // Pairs the registration in onViewCreated, so a recreated view does not add a second
        // receiver.
        BroadcastHelper.unregister(requireContext(), loginReceiver);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
