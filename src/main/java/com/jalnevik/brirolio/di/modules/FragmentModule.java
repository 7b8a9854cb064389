/*
 * Registers a dagger-android injector for each listed fragment, in the same way ActivityModule
 * does for activities. For each @ContributesAndroidInjector method, Dagger creates a subcomponent
 * and maps its factory under the fragment's class, which is where fragment injection looks it up.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.account.login.fm.LoginFragment;
import com.jalnevik.brirolio.ui.ad.AdContainerFragment;
import com.jalnevik.brirolio.ui.ad.GeneralAdListFragment;
import com.jalnevik.brirolio.ui.ad.GiftCardAdListFragment;
import com.jalnevik.brirolio.ui.exchange.CurrentEntrustFragment;
import com.jalnevik.brirolio.ui.exchange.ExchangeContainerFragment;
import com.jalnevik.brirolio.ui.exchange.ExchangeFragment;
import com.jalnevik.brirolio.ui.exchange.MarginFragment;
import com.jalnevik.brirolio.ui.exchange.kline.OrderBookFragment;
import com.jalnevik.brirolio.ui.exchange.kline.TransactionFragment;
import com.jalnevik.brirolio.ui.home.HomeFragment;
import com.jalnevik.brirolio.ui.personal.TransactionHistoryFragment;
import com.jalnevik.brirolio.ui.wallet.WalletContainerFragment;
import com.jalnevik.brirolio.ui.wallet.fragment.WithdrawFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Listed fragments are injected from AppComponent's bindings. A fragment that is left out fails at
 * runtime when it requests injection.
 */
@dagger.Module
public abstract class FragmentModule {

    /**
     * The subcomponents are children of AppComponent itself, so fragment injection does not pass
     * through any activity's subcomponent.
     */
    @ContributesAndroidInjector
    abstract ExchangeContainerFragment contributeExchangeContainerFragment();

    @ContributesAndroidInjector
    abstract WalletContainerFragment contributeWalletContainerFragment();


    @ContributesAndroidInjector
    abstract ExchangeFragment contributeExchangeFragment();

    @ContributesAndroidInjector
    abstract LoginFragment contributeLoginFragment();

    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector
    abstract TransactionFragment contributeTransactionFragment();

    @ContributesAndroidInjector
    abstract OrderBookFragment contributeOrderBookFragment();

    @ContributesAndroidInjector
    abstract CurrentEntrustFragment contributeCurrentEntrustFragment();

    @ContributesAndroidInjector
    abstract MarginFragment contributeMarginFragment();

    @ContributesAndroidInjector
    abstract GeneralAdListFragment contributeGeneralAdListFragment();

    @ContributesAndroidInjector
    abstract GiftCardAdListFragment contributeGiftCardAdListFragment();

    @ContributesAndroidInjector
    abstract WithdrawFragment contributeWithdrawFragment();


    @ContributesAndroidInjector
    abstract TransactionHistoryFragment contributeTransactionHistoryFragment();

    /**
     * Several fragments here, AdContainerFragment among them, also have a separate module with the
     * same class key. Only one source per key may reach a component.
     */
    @ContributesAndroidInjector
    abstract AdContainerFragment contributeAdContainerFragment();

}
