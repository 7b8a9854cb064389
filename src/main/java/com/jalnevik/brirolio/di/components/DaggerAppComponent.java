/*
 * Builds and holds the app's dependency graph, then fills the dependencies of the application,
 * view models, the account manager, presenters and every activity or fragment listed in its screen
 * map. A caller gets the component through builder(), supplies the Application, and build() runs
 * initialize(), which creates the shared providers in dependency order. Activities and fragments
 * are injected indirectly: the application receives a DispatchingAndroidInjector backed by a
 * class-keyed map of subcomponent builder providers. Each lookup creates a new subcomponent that
 * copies shared instances from this component into the target's fields. Presenters and OTC market
 * repositories are created fresh on each request, while DoubleCheck-wrapped providers return one
 * instance for the life of the component.
 */
package com.jalnevik.brirolio.di.components;

import android.app.Activity;
import android.app.Application;

import account.CoinAccountManager;
import account.CoinAccountManagerMembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.ColaApplicationMembersInjector;
import com.jalnevik.brirolio.ImContext;
import com.jalnevik.brirolio.ImContextMembersInjector;
import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal;
import com.jalnevik.brirolio.di.modules.AdContainerFragmentModule;
import com.jalnevik.brirolio.di.modules.AdDetailActivityModule;
import com.jalnevik.brirolio.di.modules.AdEditActivityModule;
import com.jalnevik.brirolio.di.modules.AdPublishContainerActivityModule;
import com.jalnevik.brirolio.di.modules.AdShareActivityModule;
import com.jalnevik.brirolio.di.modules.ApplicationModule;
import com.jalnevik.brirolio.di.modules.BiometricLoginActivityModule;
import com.jalnevik.brirolio.di.modules.ChatActivityModule;
import com.jalnevik.brirolio.di.modules.CreateRedPacketActivityModule;
import com.jalnevik.brirolio.di.modules.CreateTicketActivityModule;
import com.jalnevik.brirolio.di.modules.CurrentEntrustFragmentModule;
import com.jalnevik.brirolio.di.modules.ExchangeContainerFragmentModule;
import com.jalnevik.brirolio.di.modules.ExchangeFragmentModule;
import com.jalnevik.brirolio.di.modules.GeneralAdListFragmentModule;
import com.jalnevik.brirolio.di.modules.GiftCardAdListFragmentModule;
import com.jalnevik.brirolio.di.modules.HelpCenterActivityModule;
import com.jalnevik.brirolio.di.modules.HomeFragmentModule;
import com.jalnevik.brirolio.di.modules.ImRepositoryFactory;
import com.jalnevik.brirolio.di.modules.KLineActivityModule;
import com.jalnevik.brirolio.di.modules.LinkAccountActivityModule;
import com.jalnevik.brirolio.di.modules.LoginFragmentModule;
import com.jalnevik.brirolio.di.modules.LoginRegisterContainerModule;
import com.jalnevik.brirolio.di.modules.MainActivityModule;
import com.jalnevik.brirolio.di.modules.MarginFragmentModule;
import com.jalnevik.brirolio.di.modules.OrderBookFragmentModule;
import com.jalnevik.brirolio.di.modules.OrderDetailActivityModule;
import com.jalnevik.brirolio.di.modules.OtherPersonalActivityModule;
import com.jalnevik.brirolio.di.modules.PresenterFactory;
import com.jalnevik.brirolio.di.modules.RepositoryModule;
import com.jalnevik.brirolio.di.modules.TickerContainerActivityModule;
import com.jalnevik.brirolio.di.modules.TicketDetailsActivityModule;
import com.jalnevik.brirolio.di.modules.TransactionFragmentModule;
import com.jalnevik.brirolio.di.modules.TransactionHistoryFragmentModule;
import com.jalnevik.brirolio.di.modules.VerificationCodeActivityModule;
import com.jalnevik.brirolio.di.modules.WalletContainerFragmentModule;
import com.jalnevik.brirolio.di.modules.WalletOperatorActivityModule;
import com.jalnevik.brirolio.di.modules.WithdrawFragmentModule;
import com.jalnevik.brirolio.di.modules.ZendeskPresenterFactory;
import com.jalnevik.brirolio.di.modules.AssetTotalDataStoreFactory;
import com.jalnevik.brirolio.di.modules.ExchangeAssetDataStoreFactory;
import com.jalnevik.brirolio.di.modules.MarketDataStoreFactory;
import com.jalnevik.brirolio.di.modules.OtcAssetDataStoreFactory;
import com.jalnevik.brirolio.di.modules.WalletViewModelFactory;
import com.jalnevik.brirolio.di.modules.WebsocketClientFactory;
import com.jalnevik.brirolio.di.modules.CoroutineWebsocketClientFactory;
import com.jalnevik.brirolio.di.modules.RetrofitClientFactory;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.ws.RegistryFactory;
import com.jalnevik.brirolio.model.network.ws.ExchangeWebSocketApi;
import com.jalnevik.brirolio.model.network.ws.TokenCoroutineWebsocketClient;
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket;
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;
import com.jalnevik.brirolio.model.repository.im.ImRepository;
import com.jalnevik.brirolio.model.repository.otc.OtcMarketRepository;
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalSource;
import com.jalnevik.brirolio.model.repository.wallet.ExchangeAssetListDataStore;
import com.jalnevik.brirolio.model.repository.wallet.MarginAssetRepository;
import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore;
import com.jalnevik.brirolio.model.repository.wallet.WalletSyncRepositoryFactory;
import com.jalnevik.brirolio.presenter.InitStep;
import com.jalnevik.brirolio.presenter.InitStepMembersInjector;
import com.jalnevik.brirolio.presenter.SchedulerProvider;
import com.jalnevik.brirolio.presenter.zendesk.HotIssuePresenterImpl;
import com.jalnevik.brirolio.presenter.zendesk.RequestCache;
import com.jalnevik.brirolio.presenter.zendesk.ZendeskTicketPresenter;
import com.jalnevik.brirolio.ui.MainActivity;
import com.jalnevik.brirolio.ui.MainActivityMembersInjector;
import com.jalnevik.brirolio.ui.account.login.BiometricLoginActivity;
import com.jalnevik.brirolio.ui.account.login.BiometricLoginActivityMembersInjector;
import com.jalnevik.brirolio.ui.account.login.LinkAccountActivity;
import com.jalnevik.brirolio.ui.account.login.LinkAccountActivityMembersInjector;
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer;
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainerMembersInjector;
import com.jalnevik.brirolio.ui.account.login.VerificationCodeActivity;
import com.jalnevik.brirolio.ui.account.login.VerificationCodeActivityMembersInjector;
import com.jalnevik.brirolio.ui.account.login.fm.LoginFragment;
import com.jalnevik.brirolio.ui.account.login.fm.LoginFragmentMembersInjector;
import com.jalnevik.brirolio.ui.ad.AdContainerFragment;
import com.jalnevik.brirolio.ui.ad.AdDetailActivity;
import com.jalnevik.brirolio.ui.ad.AdDetailActivityMembersInjector;
import com.jalnevik.brirolio.ui.ad.GeneralAdListFragment;
import com.jalnevik.brirolio.ui.ad.GeneralAdListFragmentMembersInjector;
import com.jalnevik.brirolio.ui.ad.GiftCardAdListFragment;
import com.jalnevik.brirolio.ui.ad.GiftCardAdListFragmentMembersInjector;
import com.jalnevik.brirolio.ui.ad.manage.AdShareActivity;
import com.jalnevik.brirolio.ui.ad.manage.AdShareActivityMembersInjector;
import com.jalnevik.brirolio.ui.ad.publish.AdEditActivity;
import com.jalnevik.brirolio.ui.ad.publish.AdPublishContainerActivity;
import com.jalnevik.brirolio.ui.ad.publish.BasePublishActivityMembersInjector;
import com.jalnevik.brirolio.ui.exchange.CurrentEntrustFragment;
import com.jalnevik.brirolio.ui.exchange.ExchangeContainerFragment;
import com.jalnevik.brirolio.ui.exchange.ExchangeFragment;
import com.jalnevik.brirolio.ui.exchange.ExchangeFragment_MembersInjector;
import com.jalnevik.brirolio.ui.exchange.MarginFragment;
import com.jalnevik.brirolio.ui.exchange.TickerContainerActivity;
import com.jalnevik.brirolio.ui.exchange.kline.KLineActivity;
import com.jalnevik.brirolio.ui.exchange.kline.KLineActivityMembersInjector;
import com.jalnevik.brirolio.ui.exchange.kline.OrderBookFragment;
import com.jalnevik.brirolio.ui.exchange.kline.OrderBookFragmentMembersInjector;
import com.jalnevik.brirolio.ui.exchange.kline.TransactionFragment;
import com.jalnevik.brirolio.ui.exchange.kline.TransactionFragmentMembersInjector;
import com.jalnevik.brirolio.ui.exchange.vm.ExchangeViewModel;
import com.jalnevik.brirolio.ui.exchange.vm.ExchangeViewModelMembersInjector;
import com.jalnevik.brirolio.ui.exchange.vm.KLineViewModel;
import com.jalnevik.brirolio.ui.exchange.vm.KLineViewModelMembersInjector;
import com.jalnevik.brirolio.ui.exchange.vm.MarginViewModel;
import com.jalnevik.brirolio.ui.exchange.vm.MarginViewModelMembersInjector;
import com.jalnevik.brirolio.ui.home.HomeFragment;
import com.jalnevik.brirolio.ui.home.vm.TickerViewModel;
import com.jalnevik.brirolio.ui.home.vm.TickerViewModelMembersInjector;
import com.jalnevik.brirolio.ui.message.OrderDetailActivity;
import com.jalnevik.brirolio.ui.message.OrderDetailActivityMembersInjector;
import com.jalnevik.brirolio.ui.personal.OtherPersonalActivity;
import com.jalnevik.brirolio.ui.personal.OtherPersonalActivityMembersInjector;
import com.jalnevik.brirolio.ui.personal.TransactionHistoryFragment;
import com.jalnevik.brirolio.ui.personal.TransactionHistoryFragmentMembersInjector;
import com.jalnevik.brirolio.ui.redpacket.CreateRedPacketActivity;
import com.jalnevik.brirolio.ui.redpacket.CreateRedPacketActivityMembersInjector;
import com.jalnevik.brirolio.ui.wallet.WalletContainerFragment;
import com.jalnevik.brirolio.ui.wallet.WalletContainerFragmentMembersInjector;
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity;
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivityMembersInjector;
import com.jalnevik.brirolio.ui.wallet.fragment.WithdrawFragment;
import com.jalnevik.brirolio.ui.wallet.fragment.WithdrawFragmentMembersInjector;
import com.jalnevik.brirolio.ui.wallet.vm.WalletContainerViewModelFactory;
import com.jalnevik.brirolio.ui.zendesk.CreateTicketActivity;
import com.jalnevik.brirolio.ui.zendesk.CreateTicketActivityMembersInjector;
import com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity;
import com.jalnevik.brirolio.ui.zendesk.HelpCenterActivityMembersInjector;
import com.jalnevik.brirolio.ui.zendesk.TicketDetailsActivity;
import com.jalnevik.brirolio.ui.zendesk.TicketDetailsActivityMembersInjector;
import com.jalnevik.brirolio.ui.zendesk.chat.ChatActivity;
import com.jalnevik.brirolio.ui.zendesk.chat.ChatActivityMembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per shared dependency and one builder provider per injectable screen type.
 * Every field is assigned in initialize(), which only the private constructor calls, so a usable
 * instance exists only through builder().build().
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * The fragment builder providers are declared first but assigned last in initialize(). That
   * order is harmless because nothing reads them until mapOfActivityInjectors() runs, which
   * happens only after construction has finished.
   */
  private Provider<OrderBookFragmentModule.OrderBookFragmentSubcomponent.Builder> orderBookFragmentSubcomponentBuilderProvider;

  /**
   * Supplies builders for TransactionFragment, whose subcomponent injects the cached market
   * repository.
   */
  private Provider<TransactionFragmentModule.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;

  /**
   * Supplies builders for GeneralAdListFragment, whose subcomponent injects the cached OTC asset
   * list data store.
   */
  private Provider<GeneralAdListFragmentModule.GeneralAdListFragmentSubcomponent.Builder> generalAdListFragmentSubcomponentBuilderProvider;

  /**
   * Supplies builders for GiftCardAdListFragment, whose subcomponent builds a new
   * OtcMarketRepository over the shared Retrofit client on each injection.
   */
  private Provider<GiftCardAdListFragmentModule.GiftCardAdListFragmentSubcomponent.Builder> giftCardAdListFragmentSubcomponentBuilderProvider;

  /**
   * AdContainerFragment's subcomponent assigns nothing, but the map entry is still needed. Without
   * it the dispatching injector would reject that fragment class.
   */
  private Provider<AdContainerFragmentModule.AdContainerFragmentSubcomponent.Builder> adContainerFragmentSubcomponentBuilderProvider;

  /**
   * Supplies builders for WithdrawFragment, which receives its own OtcMarketRepository per
   * injection.
   */
  private Provider<WithdrawFragmentModule.WithdrawFragmentSubcomponent.Builder> withdrawFragmentSubcomponentBuilderProvider;

  /**
   * Supplies builders for LoginFragment, which receives the shared IM repository.
   */
  private Provider<LoginFragmentModule.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  /**
   * CurrentEntrustFragment's subcomponent injects nothing, so this entry exists only so that
   * dispatching accepts the class.
   */
  private Provider<CurrentEntrustFragmentModule.CurrentEntrustFragmentSubcomponent.Builder> currentEntrustFragmentSubcomponentBuilderProvider;

  /**
   * Cached Retrofit client at the root of the graph. It feeds the IM, OTC asset, exchange asset,
   * wallet, market and asset-total providers directly. Subcomponents also read it to build
   * per-screen OtcMarketRepository and HotIssuePresenterImpl objects, so it must be assigned
   * before any of those.
   */
  private Provider<RetrofitClient> provideRetrofitClientProvider;

  /**
   * One cached IM repository shared by ImContext, InitStep (through a Lazy), loginPresenter() and
   * the AdDetail, OrderDetail, VerificationCode, LoginRegisterContainer, LinkAccount,
   * BiometricLogin, TransactionHistory and Login screens.
   */
  private Provider<ImRepository> imRepositoryProvider;

  /**
   * Cached OTC asset list store. Readers are the account manager (lazily), the wallet view model
   * factory, CreateRedPacketActivity, both publish activities and GeneralAdListFragment.
   */
  private Provider<OtcAssetListDataStore> provideUserRepositoryProvider;

  /**
   * Cached exchange asset list store, read by ExchangeViewModel, the account manager (lazily) and
   * the wallet view model factory.
   */
  private Provider<ExchangeAssetListDataStore> provideTradeRepositoryProvider;

  /**
   * Cached socket client whose only consumer in this component is the wallet repository provider.
   */
  private Provider<TokenCoroutineWebsocketClient> getSocketClientProvider;

  /**
   * Cached margin asset repository built from the Retrofit client and the socket client. It
   * reaches the account manager, MarginViewModel and the wallet view model factory.
   */
  private Provider<MarginAssetRepository> provideWalletRepositoryProvider;

  /**
   * Cached coroutine websocket, consumed only by the websocket API provider.
   */
  private Provider<CoroutineWebsocket> provideCoroutineWebsocketClientProvider;

  /**
   * The one shared-instance provider here that is not wrapped in DoubleCheck. Its only reader is
   * the market repository provider, which is cached.
   */
  private Provider<ExchangeWebSocketApi> provideWebSocketClientProvider;

  /**
   * Cached market repository, the most widely shared instance. It is used by the exchange, ticker,
   * K-line and margin view models, by kLinePresenter(), by the asset total source, by the wallet
   * view model factory, and by the red packet, order book and transaction screens.
   */
  private Provider<MarketRepository> provideExchangeRepositoryProvider;

  /**
   * Cached asset total source over fiat totals. It is built from Retrofit and the market
   * repository, and read by the account manager, the wallet view model factory and
   * ExchangeFragment.
   */
  private Provider<AssetTotalSource<AssetFiatTotal>> provideAssetTotalSourceProvider;

  /**
   * Cached wallet view model factory, handed to MainActivity, WalletOperatorActivity and
   * WalletContainerFragment so all three share one factory object.
   */
  private Provider<WalletContainerViewModelFactory> provideWalletViewModelFactoryProvider;

  /**
   * Cached RequestCache shared by both ticket presenters and both hot issue presenters.
   */
  private Provider<RequestCache> provideZendeskPresenterProvider;

  /**
   * Cached SchedulerProvider, passed together with the RequestCache into every
   * ZendeskTicketPresenter.
   */
  private Provider<SchedulerProvider> providePresenterProvider;

  /**
   * Each get() yields a new builder for MainActivity. Its subcomponent sets a dispatching injector
   * and the wallet view model factory.
   */
  private Provider<MainActivityModule.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * K-line screen builders. The subcomponent only sets a dispatching injector on the activity.
   */
  private Provider<KLineActivityModule.KLineActivitySubcomponent.Builder> kLineActivitySubcomponentBuilderProvider;

  /**
   * TickerContainerActivity's subcomponent assigns nothing. This provider still has to exist so
   * the map holds an entry for the class.
   */
  private Provider<TickerContainerActivityModule.TickerContainerActivitySubcomponent.Builder> tickerContainerActivitySubcomponentBuilderProvider;

  /**
   * Builders for WalletOperatorActivity, which receives the wallet view model factory and a
   * dispatching injector.
   */
  private Provider<WalletOperatorActivityModule.WalletOperatorActivitySubcomponent.Builder> walletOperatorActivitySubcomponentBuilderProvider;

  /**
   * Builders for AdDetailActivity, which receives only the IM repository.
   */
  private Provider<AdDetailActivityModule.AdDetailActivitySubcomponent.Builder> adDetailActivitySubcomponentBuilderProvider;

  /**
   * Builders for OrderDetailActivity, which receives only the IM repository.
   */
  private Provider<OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder> orderDetailActivitySubcomponentBuilderProvider;

  /**
   * Builders for CreateRedPacketActivity, which receives the market repository and the OTC asset
   * list store.
   */
  private Provider<CreateRedPacketActivityModule.CreateRedPacketActivitySubcomponent.Builder> createRedPacketActivitySubcomponentBuilderProvider;

  /**
   * Builders for VerificationCodeActivity, which receives the IM repository.
   */
  private Provider<VerificationCodeActivityModule.VerificationCodeActivitySubcomponent.Builder> verificationCodeActivitySubcomponentBuilderProvider;

  /**
   * Builders for TicketDetailsActivity, which receives a freshly built ZendeskTicketPresenter on
   * each injection.
   */
  private Provider<TicketDetailsActivityModule.TicketDetailsActivitySubcomponent.Builder> ticketDetailsActivitySubcomponentBuilderProvider;

  /**
   * Builders for CreateTicketActivity, which also receives its own ZendeskTicketPresenter.
   */
  private Provider<CreateTicketActivityModule.CreateTicketActivitySubcomponent.Builder> createTicketActivitySubcomponentBuilderProvider;

  /**
   * Builders for HelpCenterActivity, which receives a new HotIssuePresenterImpl per injection.
   */
  private Provider<HelpCenterActivityModule.HelpCenterActivitySubcomponent.Builder> helpCenterActivitySubcomponentBuilderProvider;

  /**
   * Builders for ChatActivity, which receives a new HotIssuePresenterImpl per injection.
   */
  private Provider<ChatActivityModule.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  /**
   * Builders for AdPublishContainerActivity. Injection goes through the shared publish-activity
   * injector with the OTC asset list store.
   */
  private Provider<AdPublishContainerActivityModule.AdPublishContainerActivitySubcomponent.Builder> adPublishContainerActivitySubcomponentBuilderProvider;

  /**
   * Builders for AdEditActivity, injected the same way as the publish container.
   */
  private Provider<AdEditActivityModule.AdEditActivitySubcomponent.Builder> adEditActivitySubcomponentBuilderProvider;

  /**
   * Builders for OtherPersonalActivity, which receives only a dispatching injector.
   */
  private Provider<OtherPersonalActivityModule.OtherPersonalActivitySubcomponent.Builder> otherPersonalActivitySubcomponentBuilderProvider;

  /**
   * Builders for AdShareActivity, which receives a new OtcMarketRepository.
   */
  private Provider<AdShareActivityModule.AdShareActivitySubcomponent.Builder> adShareActivitySubcomponentBuilderProvider;

  /**
   * Builders for LoginRegisterContainer, which receives a dispatching injector and the IM
   * repository.
   */
  private Provider<LoginRegisterContainerModule.LoginRegisterContainerSubcomponent.Builder> loginRegisterContainerSubcomponentBuilderProvider;

  /**
   * Builders for LinkAccountActivity, which receives the IM repository.
   */
  private Provider<LinkAccountActivityModule.LinkAccountActivitySubcomponent.Builder> linkAccountActivitySubcomponentBuilderProvider;

  /**
   * Builders for BiometricLoginActivity, which receives the IM repository.
   */
  private Provider<BiometricLoginActivityModule.BiometricLoginActivitySubcomponent.Builder> biometricLoginActivitySubcomponentBuilderProvider;

  /**
   * HomeFragment's subcomponent injects nothing. The entry only lets dispatching accept the class.
   */
  private Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  /**
   * ExchangeContainerFragment's subcomponent injects nothing either.
   */
  private Provider<ExchangeContainerFragmentModule.ExchangeContainerFragmentSubcomponent.Builder> exchangeContainerFragmentSubcomponentBuilderProvider;

  /**
   * Builders for WalletContainerFragment, which receives the wallet view model factory.
   */
  private Provider<WalletContainerFragmentModule.WalletContainerFragmentSubcomponent.Builder> walletContainerFragmentSubcomponentBuilderProvider;

  /**
   * Builders for ExchangeFragment, which receives the asset total source.
   */
  private Provider<ExchangeFragmentModule.ExchangeFragmentSubcomponent.Builder> exchangeFragmentSubcomponentBuilderProvider;

  /**
   * Builders for MarginFragment, whose subcomponent assigns nothing.
   */
  private Provider<MarginFragmentModule.MarginFragmentSubcomponent.Builder> marginFragmentSubcomponentBuilderProvider;

  /**
   * Builders for TransactionHistoryFragment, which receives the IM repository.
   */
  private Provider<TransactionHistoryFragmentModule.TransactionHistoryFragmentSubcomponent.Builder> transactionHistoryFragmentSubcomponentBuilderProvider;

  /**
   * Java runs field initializers before the constructor body, so this reference is already
   * non-null when initialize() creates the anonymous providers that capture it. Every subcomponent
   * builder and impl reaches shared providers through it.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Private, so construction goes through Builder.build(). That path guarantees a non-null
   * Application and fresh module objects.
   */
  private DaggerAppComponent(ApplicationModule applicationModuleParam,
      RepositoryModule repositoryModuleParam,
      Application applicationParam) {
    initialize(applicationModuleParam, repositoryModuleParam, applicationParam);
  }

  /**
   * Assigns every provider field in a required order. The builder providers depend on nothing and
   * come first. The shared-instance providers follow their dependencies, because each factory's
   * create() captures the field value as it stands then, and a field not yet assigned would be
   * passed as null.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final RepositoryModule repositoryModuleParam,
      final Application applicationParam) {
    // A plain anonymous provider rather than a cached one: every get() returns a new builder, so
    // each dispatched injection works with its own subcomponent.
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivityModule.MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder(appComponent);
      }
    };
    this.kLineActivitySubcomponentBuilderProvider = new Provider<KLineActivityModule.KLineActivitySubcomponent.Builder>() {
      @Override
      public KLineActivityModule.KLineActivitySubcomponent.Builder get() {
        return new KLineActivitySubcomponentBuilder(appComponent);
      }
    };
    // Kept even though its subcomponent's inject body is empty; removing it would leave
    // TickerContainerActivity with no map entry.
    this.tickerContainerActivitySubcomponentBuilderProvider = new Provider<TickerContainerActivityModule.TickerContainerActivitySubcomponent.Builder>() {
      @Override
      public TickerContainerActivityModule.TickerContainerActivitySubcomponent.Builder get() {
        return new TickerContainerActivitySubcomponentBuilder(appComponent);
      }
    };
    this.walletOperatorActivitySubcomponentBuilderProvider = new Provider<WalletOperatorActivityModule.WalletOperatorActivitySubcomponent.Builder>() {
      @Override
      public WalletOperatorActivityModule.WalletOperatorActivitySubcomponent.Builder get() {
        return new WalletOperatorActivitySubcomponentBuilder(appComponent);
      }
    };
    this.adDetailActivitySubcomponentBuilderProvider = new Provider<AdDetailActivityModule.AdDetailActivitySubcomponent.Builder>() {
      @Override
      public AdDetailActivityModule.AdDetailActivitySubcomponent.Builder get() {
        return new AdDetailActivitySubcomponentBuilder(appComponent);
      }
    };
    this.orderDetailActivitySubcomponentBuilderProvider = new Provider<OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder>() {
      @Override
      public OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder get() {
        return new OrderDetailActivitySubcomponentBuilder(appComponent);
      }
    };
    this.createRedPacketActivitySubcomponentBuilderProvider = new Provider<CreateRedPacketActivityModule.CreateRedPacketActivitySubcomponent.Builder>() {
      @Override
      public CreateRedPacketActivityModule.CreateRedPacketActivitySubcomponent.Builder get() {
        return new CreateRedPacketActivitySubcomponentBuilder(appComponent);
      }
    };
    this.verificationCodeActivitySubcomponentBuilderProvider = new Provider<VerificationCodeActivityModule.VerificationCodeActivitySubcomponent.Builder>() {
      @Override
      public VerificationCodeActivityModule.VerificationCodeActivitySubcomponent.Builder get() {
        return new VerificationCodeActivitySubcomponentBuilder(appComponent);
      }
    };
    this.ticketDetailsActivitySubcomponentBuilderProvider = new Provider<TicketDetailsActivityModule.TicketDetailsActivitySubcomponent.Builder>() {
      @Override
      public TicketDetailsActivityModule.TicketDetailsActivitySubcomponent.Builder get() {
        return new TicketDetailsActivitySubcomponentBuilder(appComponent);
      }
    };
    this.createTicketActivitySubcomponentBuilderProvider = new Provider<CreateTicketActivityModule.CreateTicketActivitySubcomponent.Builder>() {
      @Override
      public CreateTicketActivityModule.CreateTicketActivitySubcomponent.Builder get() {
        return new CreateTicketActivitySubcomponentBuilder(appComponent);
      }
    };
    this.helpCenterActivitySubcomponentBuilderProvider = new Provider<HelpCenterActivityModule.HelpCenterActivitySubcomponent.Builder>() {
      @Override
      public HelpCenterActivityModule.HelpCenterActivitySubcomponent.Builder get() {
        return new HelpCenterActivitySubcomponentBuilder(appComponent);
      }
    };
    this.chatActivitySubcomponentBuilderProvider = new Provider<ChatActivityModule.ChatActivitySubcomponent.Builder>() {
      @Override
      public ChatActivityModule.ChatActivitySubcomponent.Builder get() {
        return new ChatActivitySubcomponentBuilder(appComponent);
      }
    };
    this.adPublishContainerActivitySubcomponentBuilderProvider = new Provider<AdPublishContainerActivityModule.AdPublishContainerActivitySubcomponent.Builder>() {
      @Override
      public AdPublishContainerActivityModule.AdPublishContainerActivitySubcomponent.Builder get() {
        return new AdPublishContainerActivitySubcomponentBuilder(appComponent);
      }
    };
    this.adEditActivitySubcomponentBuilderProvider = new Provider<AdEditActivityModule.AdEditActivitySubcomponent.Builder>() {
      @Override
      public AdEditActivityModule.AdEditActivitySubcomponent.Builder get() {
        return new AdEditActivitySubcomponentBuilder(appComponent);
      }
    };
    this.otherPersonalActivitySubcomponentBuilderProvider = new Provider<OtherPersonalActivityModule.OtherPersonalActivitySubcomponent.Builder>() {
      @Override
      public OtherPersonalActivityModule.OtherPersonalActivitySubcomponent.Builder get() {
        return new OtherPersonalActivitySubcomponentBuilder(appComponent);
      }
    };
    this.adShareActivitySubcomponentBuilderProvider = new Provider<AdShareActivityModule.AdShareActivitySubcomponent.Builder>() {
      @Override
      public AdShareActivityModule.AdShareActivitySubcomponent.Builder get() {
        return new AdShareActivitySubcomponentBuilder(appComponent);
      }
    };
    this.loginRegisterContainerSubcomponentBuilderProvider = new Provider<LoginRegisterContainerModule.LoginRegisterContainerSubcomponent.Builder>() {
      @Override
      public LoginRegisterContainerModule.LoginRegisterContainerSubcomponent.Builder get() {
        return new LoginRegisterContainerSubcomponentBuilder(appComponent);
      }
    };
    this.linkAccountActivitySubcomponentBuilderProvider = new Provider<LinkAccountActivityModule.LinkAccountActivitySubcomponent.Builder>() {
      @Override
      public LinkAccountActivityModule.LinkAccountActivitySubcomponent.Builder get() {
        return new LinkAccountActivitySubcomponentBuilder(appComponent);
      }
    };
    this.biometricLoginActivitySubcomponentBuilderProvider = new Provider<BiometricLoginActivityModule.BiometricLoginActivitySubcomponent.Builder>() {
      @Override
      public BiometricLoginActivityModule.BiometricLoginActivitySubcomponent.Builder get() {
        return new BiometricLoginActivitySubcomponentBuilder(appComponent);
      }
    };
    // Fragment builder providers start here and follow the same pattern as the activity ones.
    // Fragments and activities end up in the one shared map.
    this.homeFragmentSubcomponentBuilderProvider = new Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder>() {
      @Override
      public HomeFragmentModule.HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder(appComponent);
      }
    };
    this.exchangeContainerFragmentSubcomponentBuilderProvider = new Provider<ExchangeContainerFragmentModule.ExchangeContainerFragmentSubcomponent.Builder>() {
      @Override
      public ExchangeContainerFragmentModule.ExchangeContainerFragmentSubcomponent.Builder get() {
        return new ExchangeContainerFragmentSubcomponentBuilder(appComponent);
      }
    };
    this.walletContainerFragmentSubcomponentBuilderProvider = new Provider<WalletContainerFragmentModule.WalletContainerFragmentSubcomponent.Builder>() {
      @Override
      public WalletContainerFragmentModule.WalletContainerFragmentSubcomponent.Builder get() {
        return new WalletContainerFragmentSubcomponentBuilder(appComponent);
      }
    };
    this.exchangeFragmentSubcomponentBuilderProvider = new Provider<ExchangeFragmentModule.ExchangeFragmentSubcomponent.Builder>() {
      @Override
      public ExchangeFragmentModule.ExchangeFragmentSubcomponent.Builder get() {
        return new ExchangeFragmentSubcomponentBuilder(appComponent);
      }
    };
    this.marginFragmentSubcomponentBuilderProvider = new Provider<MarginFragmentModule.MarginFragmentSubcomponent.Builder>() {
      @Override
      public MarginFragmentModule.MarginFragmentSubcomponent.Builder get() {
        return new MarginFragmentSubcomponentBuilder(appComponent);
      }
    };
    this.transactionHistoryFragmentSubcomponentBuilderProvider = new Provider<TransactionHistoryFragmentModule.TransactionHistoryFragmentSubcomponent.Builder>() {
      @Override
      public TransactionHistoryFragmentModule.TransactionHistoryFragmentSubcomponent.Builder get() {
        return new TransactionHistoryFragmentSubcomponentBuilder(appComponent);
      }
    };
    // Both K-line fragments (order book and transaction) get builders whose subcomponents inject
    // the cached market repository.
    this.orderBookFragmentSubcomponentBuilderProvider = new Provider<OrderBookFragmentModule.OrderBookFragmentSubcomponent.Builder>() {
      @Override
      public OrderBookFragmentModule.OrderBookFragmentSubcomponent.Builder get() {
        return new OrderBookFragmentSubcomponentBuilder(appComponent);
      }
    };
    this.transactionFragmentSubcomponentBuilderProvider = new Provider<TransactionFragmentModule.TransactionFragmentSubcomponent.Builder>() {
      @Override
      public TransactionFragmentModule.TransactionFragmentSubcomponent.Builder get() {
        return new TransactionFragmentSubcomponentBuilder(appComponent);
      }
    };
    this.generalAdListFragmentSubcomponentBuilderProvider = new Provider<GeneralAdListFragmentModule.GeneralAdListFragmentSubcomponent.Builder>() {
      @Override
      public GeneralAdListFragmentModule.GeneralAdListFragmentSubcomponent.Builder get() {
        return new GeneralAdListFragmentSubcomponentBuilder(appComponent);
      }
    };
    this.giftCardAdListFragmentSubcomponentBuilderProvider = new Provider<GiftCardAdListFragmentModule.GiftCardAdListFragmentSubcomponent.Builder>() {
      @Override
      public GiftCardAdListFragmentModule.GiftCardAdListFragmentSubcomponent.Builder get() {
        return new GiftCardAdListFragmentSubcomponentBuilder(appComponent);
      }
    };
    this.adContainerFragmentSubcomponentBuilderProvider = new Provider<AdContainerFragmentModule.AdContainerFragmentSubcomponent.Builder>() {
      @Override
      public AdContainerFragmentModule.AdContainerFragmentSubcomponent.Builder get() {
        return new AdContainerFragmentSubcomponentBuilder(appComponent);
      }
    };
    this.withdrawFragmentSubcomponentBuilderProvider = new Provider<WithdrawFragmentModule.WithdrawFragmentSubcomponent.Builder>() {
      @Override
      public WithdrawFragmentModule.WithdrawFragmentSubcomponent.Builder get() {
        return new WithdrawFragmentSubcomponentBuilder(appComponent);
      }
    };
    this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentModule.LoginFragmentSubcomponent.Builder>() {
      @Override
      public LoginFragmentModule.LoginFragmentSubcomponent.Builder get() {
        return new LoginFragmentSubcomponentBuilder(appComponent);
      }
    };
    // The last builder provider. After it come the shared-instance providers, whose order is
    // constrained by their inputs.
    this.currentEntrustFragmentSubcomponentBuilderProvider = new Provider<CurrentEntrustFragmentModule.CurrentEntrustFragmentSubcomponent.Builder>() {
      @Override
      public CurrentEntrustFragmentModule.CurrentEntrustFragmentSubcomponent.Builder get() {
        return new CurrentEntrustFragmentSubcomponentBuilder(appComponent);
      }
    };
    // Providers wrapped in DoubleCheck create their instance once and then reuse it.
    this.provideRetrofitClientProvider = DoubleCheck.provider(RetrofitClientFactory.create(applicationModuleParam));
    // Must follow the Retrofit line, because the factory captures provideRetrofitClientProvider at
    // this point.
    this.imRepositoryProvider = DoubleCheck.provider(ImRepositoryFactory.create(repositoryModuleParam, provideRetrofitClientProvider));
    // Also reads the Retrofit provider captured above. The resulting store is shared by wallet, ad
    // and red packet code.
    this.provideUserRepositoryProvider = DoubleCheck.provider(OtcAssetDataStoreFactory.create(repositoryModuleParam, provideRetrofitClientProvider));
    // Same dependency as the two lines above. The exchange asset list store is built once on first
    // get().
    this.provideTradeRepositoryProvider = DoubleCheck.provider(ExchangeAssetDataStoreFactory.create(repositoryModuleParam, provideRetrofitClientProvider));
    // Takes no module or other provider, so its position only needs to precede the wallet
    // repository line that reads it.
    this.getSocketClientProvider = DoubleCheck.provider(RegistryFactory.getInstance());
    // Needs both the Retrofit and socket client fields, so it must stay below both assignments.
    this.provideWalletRepositoryProvider = DoubleCheck.provider(WalletSyncRepositoryFactory.create(provideRetrofitClientProvider, getSocketClientProvider));
    // Depends only on the application module, but it must precede the websocket API line that
    // captures it.
    this.provideCoroutineWebsocketClientProvider = DoubleCheck.provider(CoroutineWebsocketClientFactory.create(applicationModuleParam));
    // Left unwrapped, so this provider holds no instance of its own. Caching happens one level up
    // in the market repository provider, its only reader here.
    this.provideWebSocketClientProvider = WebsocketClientFactory.create(applicationModuleParam, provideCoroutineWebsocketClientProvider);
    // Captures Retrofit and the websocket API provider, so it must follow both. It is cached
    // because many view models and screens read it.
    this.provideExchangeRepositoryProvider = DoubleCheck.provider(MarketDataStoreFactory.create(repositoryModuleParam, provideRetrofitClientProvider, provideWebSocketClientProvider));
    // Reads the market repository provider, so moving this line above the previous one would pass
    // a null provider into the factory.
    this.provideAssetTotalSourceProvider = DoubleCheck.provider(AssetTotalDataStoreFactory.create(repositoryModuleParam, provideRetrofitClientProvider, provideExchangeRepositoryProvider));
    // Last data provider because its factory takes five earlier fields: asset total, exchange
    // asset list, OTC asset list, margin asset repository and market repository. All five are
    // cached, so the view model factory sees the same instances as the rest of the app.
    this.provideWalletViewModelFactoryProvider = DoubleCheck.provider(WalletViewModelFactory.create(repositoryModuleParam, provideAssetTotalSourceProvider, provideTradeRepositoryProvider, provideUserRepositoryProvider, provideWalletRepositoryProvider, provideExchangeRepositoryProvider));
    // Needs only the repository module. The RequestCache it yields is shared by every ticket and
    // hot issue presenter.
    this.provideZendeskPresenterProvider = DoubleCheck.provider(ZendeskPresenterFactory.create(repositoryModuleParam));
    // Needs only the application module. It is read by the ticket presenters together with the
    // RequestCache.
    this.providePresenterProvider = DoubleCheck.provider(PresenterFactory.create(applicationModuleParam));
  }

  /**
   * Builds a new screen map and dispatching injector on each call and stores it in the
   * application. Activity and fragment injection depends on that stored injector.
   */
  @CanIgnoreReturnValue
  private ColaApplication injectApplication(ColaApplication instance) {
    ColaApplicationMembersInjector.injectDispatchingActivityInjector(instance, dispatchingActivityInjector());
    return instance;
  }

  /**
   * The only path in this component that sets the application's dispatching activity injector.
   */
  @Override
  public void inject(ColaApplication app) {
    injectApplication(app);
  }

  /**
   * Calling get() here creates the IM repository, and the Retrofit client behind it, on first use.
   * Later callers receive that same instance.
   */
  @CanIgnoreReturnValue
  private ImContext injectImContext(ImContext instance) {
    ImContextMembersInjector.injectImRepository(instance, imRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(ImContext context) {
    injectImContext(context);
  }

  /**
   * Both stores are resolved eagerly. The first call therefore builds the market repository
   * together with its websocket chain and the exchange asset list store.
   */
  @CanIgnoreReturnValue
  private ExchangeViewModel injectExchangeViewModel(ExchangeViewModel instance) {
    ExchangeViewModelMembersInjector.injectMarketDataStore(instance, provideExchangeRepositoryProvider.get());
    ExchangeViewModelMembersInjector.injectAssetDataStore(instance, provideTradeRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(ExchangeViewModel exchangeViewModel) {
    injectExchangeViewModel(exchangeViewModel);
  }

  /**
   * Injects only the cached market repository. Every TickerViewModel shares it with the other view
   * models.
   */
  @CanIgnoreReturnValue
  private TickerViewModel injectTickerViewModel(TickerViewModel instance) {
    TickerViewModelMembersInjector.injectMarketDataStore(instance, provideExchangeRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(TickerViewModel tickerViewModel) {
    injectTickerViewModel(tickerViewModel);
  }

  /**
   * Each dependency is wrapped in a Lazy, so injecting the account manager creates none of the
   * four data sources. The first Lazy.get() builds one through its cached provider, and the result
   * is the instance every other consumer receives.
   */
  @CanIgnoreReturnValue
  private CoinAccountManager injectCamera(CoinAccountManager instance) {
    CoinAccountManagerMembersInjector.injectUserRepository(instance, DoubleCheck.lazy(provideUserRepositoryProvider));
    CoinAccountManagerMembersInjector.injectTradeRepository(instance, DoubleCheck.lazy(provideTradeRepositoryProvider));
    CoinAccountManagerMembersInjector.injectWalletRepository(instance, DoubleCheck.lazy(provideWalletRepositoryProvider));
    CoinAccountManagerMembersInjector.injectAssetTotal(instance, DoubleCheck.lazy(provideAssetTotalSourceProvider));
    return instance;
  }

  @Override
  public void inject(CoinAccountManager cam) {
    injectCamera(cam);
  }

  /**
   * The IM repository is passed as a Lazy, so InitStep can defer creating it and the Retrofit
   * client until it first calls get().
   */
  @CanIgnoreReturnValue
  private InitStep injectInitStep(InitStep instance) {
    InitStepMembersInjector.injectLazyImDataSource(instance, DoubleCheck.lazy(imRepositoryProvider));
    return instance;
  }

  @Override
  public void inject(InitStep initStep) {
    injectInitStep(initStep);
  }

  /**
   * Same single dependency as the ticker view model: the cached market repository.
   */
  @CanIgnoreReturnValue
  private KLineViewModel injectGridViewModel(KLineViewModel instance) {
    KLineViewModelMembersInjector.injectMarketDataStore(instance, provideExchangeRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(KLineViewModel gridViewModel) {
    injectGridViewModel(gridViewModel);
  }

  /**
   * Returns a new presenter on every call. Only the market repository inside it is shared.
   */
  @Override
  public com.jalnevik.brirolio.trade.kline.KLinePresenter kLinePresenter() {
    return new com.jalnevik.brirolio.trade.kline.KLinePresenter(provideExchangeRepositoryProvider.get());
  }

  /**
   * A new LoginPresenter per call, wrapping the shared IM repository.
   */
  @Override
  public com.jalnevik.brirolio.presenter.account.LoginPresenter loginPresenter() {
    return new com.jalnevik.brirolio.presenter.account.LoginPresenter(imRepositoryProvider.get());
  }

  /**
   * The presenter and its OtcMarketRepository are both new per call. Two presenters share the
   * Retrofit client but not the repository object.
   */
  @Override
  public com.jalnevik.brirolio.service.data.rate.AdPresenter adPresenter() {
    return new com.jalnevik.brirolio.service.data.rate.AdPresenter(new OtcMarketRepository(provideRetrofitClientProvider.get()));
  }

  /**
   * The asset data store here is the margin asset repository from the wallet provider, not the
   * exchange asset list used by ExchangeViewModel.
   */
  @CanIgnoreReturnValue
  private MarginViewModel injectTradeViewModel(MarginViewModel instance) {
    MarginViewModelMembersInjector.injectMarketDataStore(instance, provideExchangeRepositoryProvider.get());
    MarginViewModelMembersInjector.injectAssetDataStore(instance, provideWalletRepositoryProvider.get());
    return instance;
  }

  /**
   * The MarginViewModel entry point, an overload of inject like the others.
   */
  @Override
  public void inject(MarginViewModel tradeViewModel) {
    injectTradeViewModel(tradeViewModel);
  }

  /**
   * Builds a map with 33 entries: 19 activity classes and 14 fragment classes, each keyed to its
   * builder provider. The raw Provider casts let each specifically typed builder provider fit the
   * map's value type. A new map is built on every call, but the provider objects in it are the
   * same fields each time.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfActivityInjectors() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33)  .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)  .put(KLineActivity.class, (Provider) kLineActivitySubcomponentBuilderProvider)  .put(TickerContainerActivity.class, (Provider) tickerContainerActivitySubcomponentBuilderProvider)  .put(WalletOperatorActivity.class, (Provider) walletOperatorActivitySubcomponentBuilderProvider)  .put(AdDetailActivity.class, (Provider) adDetailActivitySubcomponentBuilderProvider)  .put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider)  .put(CreateRedPacketActivity.class, (Provider) createRedPacketActivitySubcomponentBuilderProvider)  .put(VerificationCodeActivity.class, (Provider) verificationCodeActivitySubcomponentBuilderProvider)  .put(TicketDetailsActivity.class, (Provider) ticketDetailsActivitySubcomponentBuilderProvider)  .put(CreateTicketActivity.class, (Provider) createTicketActivitySubcomponentBuilderProvider)  .put(HelpCenterActivity.class, (Provider) helpCenterActivitySubcomponentBuilderProvider)  .put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider)  .put(AdPublishContainerActivity.class, (Provider) adPublishContainerActivitySubcomponentBuilderProvider)  .put(AdEditActivity.class, (Provider) adEditActivitySubcomponentBuilderProvider)  .put(OtherPersonalActivity.class, (Provider) otherPersonalActivitySubcomponentBuilderProvider)  .put(AdShareActivity.class, (Provider) adShareActivitySubcomponentBuilderProvider)  .put(LoginRegisterContainer.class, (Provider) loginRegisterContainerSubcomponentBuilderProvider)  .put(LinkAccountActivity.class, (Provider) linkAccountActivitySubcomponentBuilderProvider)  .put(BiometricLoginActivity.class, (Provider) biometricLoginActivitySubcomponentBuilderProvider)  .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)  .put(ExchangeContainerFragment.class, (Provider) exchangeContainerFragmentSubcomponentBuilderProvider)  .put(WalletContainerFragment.class, (Provider) walletContainerFragmentSubcomponentBuilderProvider)  .put(ExchangeFragment.class, (Provider) exchangeFragmentSubcomponentBuilderProvider)  .put(MarginFragment.class, (Provider) marginFragmentSubcomponentBuilderProvider)  .put(TransactionHistoryFragment.class, (Provider) transactionHistoryFragmentSubcomponentBuilderProvider)  .put(OrderBookFragment.class, (Provider) orderBookFragmentSubcomponentBuilderProvider)  .put(TransactionFragment.class, (Provider) transactionFragmentSubcomponentBuilderProvider)  .put(GeneralAdListFragment.class, (Provider) generalAdListFragmentSubcomponentBuilderProvider)  .put(GiftCardAdListFragment.class, (Provider) giftCardAdListFragmentSubcomponentBuilderProvider)  .put(AdContainerFragment.class, (Provider) adContainerFragmentSubcomponentBuilderProvider)  .put(WithdrawFragment.class, (Provider) withdrawFragmentSubcomponentBuilderProvider)  .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)  .put(CurrentEntrustFragment.class, (Provider) currentEntrustFragmentSubcomponentBuilderProvider)  .build();
  }

  /**
   * Pairs the class-keyed map with an empty string-keyed map. The dispatching injector looks up
   * the instance's exact runtime class, calls get() for a builder, then create(instance) and
   * inject(instance). A class with no entry is rejected with an IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Activity> dispatchingActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityInjectors(), Collections.emptyMap());
  }

  /**
   * Single entry point: the caller sets the Application and then calls build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input. Modules are not settable and are always created fresh in
   * build().
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until setApplication is called; build() checks it.
     */
    private Application application;

    /**
     * A null argument throws NullPointerException at once. Calling this again replaces the earlier
     * value, and the builder is returned for chaining.
     */
    @Override
    public Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Throws IllegalStateException when setApplication was never called. Each build yields a
     * separate component with its own set of cached instances, so two builds do not share
     * repositories or clients.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new ApplicationModule(),
          new RepositoryModule(),
          application);
    }
  }

  /**
   * Returned fresh by each provider get(). It keeps only the parent component and turns one
   * MainActivity into a subcomponent.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class MainActivitySubcomponentBuilder implements MainActivityModule.MainActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    // Rejects a null activity with NullPointerException before building the subcomponent.
    @Override
    public MainActivityModule.MainActivitySubcomponent create(
        MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Reads every shared instance through the parent's providers; it caches nothing of its own.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class MainActivitySubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        MainActivity mainActivityParam) {
      this.appComponent = appComponent;

    }

    // Builds a new injector over the parent's full screen map. Because that map also holds
    // fragment classes, the activity can dispatch injection for any fragment listed there.
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponent.mapOfActivityInjectors(), Collections.emptyMap());
    }

    // The two assignments are independent. The dispatching injector is built on the spot, while
    // the view model factory comes from the parent's cached provider.
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivityMembersInjector.injectDispatchingInjector(instance, dispatchingInjector());
      MainActivityMembersInjector.injectWalletViewModelFactory(instance, appComponent.provideWalletViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Builder for the K-line activity. A null activity in create() throws NullPointerException.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class KLineActivitySubcomponentBuilder implements KLineActivityModule.KLineActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private KLineActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public KLineActivityModule.KLineActivitySubcomponent create(
        KLineActivity instance) {
      Preconditions.checkNotNull(instance);
      return new KLineActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects only a dispatching injector, which lets the order book and transaction fragments on
   * this screen resolve through the shared map.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class KLineActivitySubcomponentImpl implements KLineActivityModule.KLineActivitySubcomponent {
    private final KLineActivitySubcomponentImpl kLineActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private KLineActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        KLineActivity kLineActivityParam) {
      this.appComponent = appComponent;

    }

    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponent.mapOfActivityInjectors(), Collections.emptyMap());
    }

    @CanIgnoreReturnValue
    private KLineActivity injectKLineActivity(KLineActivity instance) {
      KLineActivityMembersInjector.injectDispatchingInjector(instance, dispatchingInjector());
      return instance;
    }

    @Override
    public void inject(KLineActivity activity) {
      injectKLineActivity(activity);
    }
  }

  /**
   * Builder for TickerContainerActivity. It still validates the instance even though the
   * subcomponent injects nothing.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class TickerContainerActivitySubcomponentBuilder implements TickerContainerActivityModule.TickerContainerActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private TickerContainerActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TickerContainerActivityModule.TickerContainerActivitySubcomponent create(
        TickerContainerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TickerContainerActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Exists only to satisfy dispatching for TickerContainerActivity; it holds just the parent
   * reference.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class TickerContainerActivitySubcomponentImpl implements TickerContainerActivityModule.TickerContainerActivitySubcomponent {
    private final TickerContainerActivitySubcomponentImpl tickerContainerActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TickerContainerActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        TickerContainerActivity tickerContainerActivityParam) {
      this.appComponent = appComponent;

    }

    // Deliberately assigns nothing, so dispatched injection for this activity succeeds and leaves
    // its fields untouched.
    @Override
    public void inject(TickerContainerActivity activity) {

    }
  }

  /**
   * Builder for WalletOperatorActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class WalletOperatorActivitySubcomponentBuilder implements WalletOperatorActivityModule.WalletOperatorActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private WalletOperatorActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WalletOperatorActivityModule.WalletOperatorActivitySubcomponent create(
        WalletOperatorActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WalletOperatorActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies the wallet view model factory and a dispatching injector, for example for
   * WithdrawFragment, which is in the map.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class WalletOperatorActivitySubcomponentImpl implements WalletOperatorActivityModule.WalletOperatorActivitySubcomponent {
    private final WalletOperatorActivitySubcomponentImpl walletOperatorActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private WalletOperatorActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        WalletOperatorActivity walletOperatorActivityParam) {
      this.appComponent = appComponent;

    }

    // A new dispatching injector per injection, built over the same shared map as every other one.
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponent.mapOfActivityInjectors(), Collections.emptyMap());
    }

    // The view model factory is the parent's cached instance, so it is the same object
    // MainActivity and WalletContainerFragment receive.
    @CanIgnoreReturnValue
    private WalletOperatorActivity injectWalletOperatorActivity(WalletOperatorActivity instance) {
      WalletOperatorActivityMembersInjector.injectWalletViewModelFactory(instance, appComponent.provideWalletViewModelFactoryProvider.get());
      WalletOperatorActivityMembersInjector.injectDispatchingAndroidInjector(instance, dispatchingInjector());
      return instance;
    }

    @Override
    public void inject(WalletOperatorActivity activity) {
      injectWalletOperatorActivity(activity);
    }
  }

  /**
   * Builder for AdDetailActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AdDetailActivitySubcomponentBuilder implements AdDetailActivityModule.AdDetailActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private AdDetailActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AdDetailActivityModule.AdDetailActivitySubcomponent create(
        AdDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AdDetailActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies only the IM repository.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AdDetailActivitySubcomponentImpl implements AdDetailActivityModule.AdDetailActivitySubcomponent {
    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AdDetailActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        AdDetailActivity adDetailActivityParam) {
      this.appComponent = appComponent;

    }

    // get() on the cached provider returns the same IM repository ImContext holds, creating it
    // here if this is its first use.
    @CanIgnoreReturnValue
    private AdDetailActivity injectAdDetailActivity(AdDetailActivity instance) {
      AdDetailActivityMembersInjector.injectImDataSource(instance, appComponent.imRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AdDetailActivity activity) {
      injectAdDetailActivity(activity);
    }
  }

  /**
   * Builder for OrderDetailActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class OrderDetailActivitySubcomponentBuilder implements OrderDetailActivityModule.OrderDetailActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private OrderDetailActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderDetailActivityModule.OrderDetailActivitySubcomponent create(
        OrderDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OrderDetailActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies only the IM repository, like AdDetailActivity.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class OrderDetailActivitySubcomponentImpl implements OrderDetailActivityModule.OrderDetailActivitySubcomponent {
    private final OrderDetailActivitySubcomponentImpl orderDetailActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OrderDetailActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        OrderDetailActivity orderDetailActivityParam) {
      this.appComponent = appComponent;

    }

    // Assigns the shared IM repository; nothing here is created per screen.
    @CanIgnoreReturnValue
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      OrderDetailActivityMembersInjector.injectImDataSource(instance, appComponent.imRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }
  }

  /**
   * Builder for CreateRedPacketActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class CreateRedPacketActivitySubcomponentBuilder implements CreateRedPacketActivityModule.CreateRedPacketActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private CreateRedPacketActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CreateRedPacketActivityModule.CreateRedPacketActivitySubcomponent create(
        CreateRedPacketActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CreateRedPacketActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies two cached instances: the market repository and the OTC asset list store.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class CreateRedPacketActivitySubcomponentImpl implements CreateRedPacketActivityModule.CreateRedPacketActivitySubcomponent {
    private final CreateRedPacketActivitySubcomponentImpl createRedPacketActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CreateRedPacketActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        CreateRedPacketActivity createRedPacketActivityParam) {
      this.appComponent = appComponent;

    }

    // The first injection can trigger creation of the market repository and its websocket chain if
    // no earlier consumer has done so.
    @CanIgnoreReturnValue
    private CreateRedPacketActivity injectCreateRedPacketActivity(CreateRedPacketActivity instance) {
      CreateRedPacketActivityMembersInjector.injectMarketDataStore(instance, appComponent.provideExchangeRepositoryProvider.get());
      CreateRedPacketActivityMembersInjector.injectAssetDataStore(instance, appComponent.provideUserRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CreateRedPacketActivity activity) {
      injectCreateRedPacketActivity(activity);
    }
  }

  /**
   * Builder for VerificationCodeActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class VerificationCodeActivitySubcomponentBuilder implements VerificationCodeActivityModule.VerificationCodeActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private VerificationCodeActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VerificationCodeActivityModule.VerificationCodeActivitySubcomponent create(
        VerificationCodeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VerificationCodeActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies only the IM repository.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class VerificationCodeActivitySubcomponentImpl implements VerificationCodeActivityModule.VerificationCodeActivitySubcomponent {
    private final VerificationCodeActivitySubcomponentImpl verificationCodeActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VerificationCodeActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        VerificationCodeActivity verificationCodeActivityParam) {
      this.appComponent = appComponent;

    }

    @CanIgnoreReturnValue
    private VerificationCodeActivity injectVerificationCodeActivity(VerificationCodeActivity instance) {
      VerificationCodeActivityMembersInjector.injectImDataSource(instance, appComponent.imRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VerificationCodeActivity activity) {
      injectVerificationCodeActivity(activity);
    }
  }

  /**
   * Builder for TicketDetailsActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class TicketDetailsActivitySubcomponentBuilder implements TicketDetailsActivityModule.TicketDetailsActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private TicketDetailsActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TicketDetailsActivityModule.TicketDetailsActivitySubcomponent create(
        TicketDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TicketDetailsActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Each injection gets a newly built ticket presenter over the shared cache and scheduler
   * provider.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class TicketDetailsActivitySubcomponentImpl implements TicketDetailsActivityModule.TicketDetailsActivitySubcomponent {
    private final TicketDetailsActivitySubcomponentImpl ticketDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TicketDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        TicketDetailsActivity ticketDetailsActivityParam) {
      this.appComponent = appComponent;

    }

    // A new presenter per call, combining the cached RequestCache and SchedulerProvider. The
    // create-ticket subcomponent builds its own presenter over the same two objects.
    private ZendeskTicketPresenter zendeskTicketPresenter() {
      return new ZendeskTicketPresenter(appComponent.provideZendeskPresenterProvider.get(), appComponent.providePresenterProvider.get());
    }

    // Calls zendeskTicketPresenter() once, so one presenter instance is assigned per injection.
    @CanIgnoreReturnValue
    private TicketDetailsActivity injectTicketDetailsActivity(TicketDetailsActivity instance) {
      TicketDetailsActivityMembersInjector.injectZendeskRequestPresenter(instance, zendeskTicketPresenter());
      return instance;
    }

    @Override
    public void inject(TicketDetailsActivity activity) {
      injectTicketDetailsActivity(activity);
    }
  }

  /**
   * Builder for CreateTicketActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class CreateTicketActivitySubcomponentBuilder implements CreateTicketActivityModule.CreateTicketActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private CreateTicketActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CreateTicketActivityModule.CreateTicketActivitySubcomponent create(
        CreateTicketActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CreateTicketActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Mirrors the ticket details subcomponent: a fresh presenter over shared dependencies.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class CreateTicketActivitySubcomponentImpl implements CreateTicketActivityModule.CreateTicketActivitySubcomponent {
    private final CreateTicketActivitySubcomponentImpl createTicketActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CreateTicketActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        CreateTicketActivity createTicketActivityParam) {
      this.appComponent = appComponent;

    }

    // Distinct from the presenter given to TicketDetailsActivity, though both hold the same
    // RequestCache object.
    private ZendeskTicketPresenter zendeskTicketPresenter() {
      return new ZendeskTicketPresenter(appComponent.provideZendeskPresenterProvider.get(), appComponent.providePresenterProvider.get());
    }

    @CanIgnoreReturnValue
    private CreateTicketActivity injectCreateTicketActivity(CreateTicketActivity instance) {
      CreateTicketActivityMembersInjector.injectZendeskRequestPresenter(instance, zendeskTicketPresenter());
      return instance;
    }

    @Override
    public void inject(CreateTicketActivity activity) {
      injectCreateTicketActivity(activity);
    }
  }

  /**
   * Builder for HelpCenterActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class HelpCenterActivitySubcomponentBuilder implements HelpCenterActivityModule.HelpCenterActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private HelpCenterActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HelpCenterActivityModule.HelpCenterActivitySubcomponent create(
        HelpCenterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HelpCenterActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies a new hot issue presenter per injection.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class HelpCenterActivitySubcomponentImpl implements HelpCenterActivityModule.HelpCenterActivitySubcomponent {
    private final HelpCenterActivitySubcomponentImpl helpCenterActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private HelpCenterActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        HelpCenterActivity helpCenterActivityParam) {
      this.appComponent = appComponent;

    }

    // Built from the cached Retrofit client and the cached RequestCache. ChatActivity gets a
    // separate presenter over the same two objects.
    private HotIssuePresenterImpl hotIssuePresenter() {
      return new HotIssuePresenterImpl(appComponent.provideRetrofitClientProvider.get(), appComponent.provideZendeskPresenterProvider.get());
    }

    @CanIgnoreReturnValue
    private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
      HelpCenterActivityMembersInjector.injectHotIssueRequestPresenter(instance, hotIssuePresenter());
      return instance;
    }

    @Override
    public void inject(HelpCenterActivity activity) {
      injectHelpCenterActivity(activity);
    }
  }

  /**
   * Builder for ChatActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class ChatActivitySubcomponentBuilder implements ChatActivityModule.ChatActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private ChatActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatActivityModule.ChatActivitySubcomponent create(
        ChatActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChatActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Same wiring as the help center subcomponent, but through ChatActivity's own members injector.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class ChatActivitySubcomponentImpl implements ChatActivityModule.ChatActivitySubcomponent {
    private final ChatActivitySubcomponentImpl chatActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChatActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        ChatActivity chatActivityParam) {
      this.appComponent = appComponent;

    }

    // A new presenter per injection over the shared Retrofit client and RequestCache.
    private HotIssuePresenterImpl hotIssuePresenter() {
      return new HotIssuePresenterImpl(appComponent.provideRetrofitClientProvider.get(), appComponent.provideZendeskPresenterProvider.get());
    }

    @CanIgnoreReturnValue
    private ChatActivity injectChatActivity(ChatActivity instance) {
      ChatActivityMembersInjector.injectHotIssueRequestPresenter(instance, hotIssuePresenter());
      return instance;
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }
  }

  /**
   * Builder for AdPublishContainerActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AdPublishContainerActivitySubcomponentBuilder implements AdPublishContainerActivityModule.AdPublishContainerActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private AdPublishContainerActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AdPublishContainerActivityModule.AdPublishContainerActivitySubcomponent create(
        AdPublishContainerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AdPublishContainerActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies the OTC asset list store through the injector shared with AdEditActivity.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AdPublishContainerActivitySubcomponentImpl implements AdPublishContainerActivityModule.AdPublishContainerActivitySubcomponent {
    private final AdPublishContainerActivitySubcomponentImpl adPublishContainerActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AdPublishContainerActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        AdPublishContainerActivity adPublishContainerActivityParam) {
      this.appComponent = appComponent;

    }

    // Uses BasePublishActivityMembersInjector rather than a class-specific injector, so the field
    // it sets is one that AdPublishContainerActivity shares with AdEditActivity.
    @CanIgnoreReturnValue
    private AdPublishContainerActivity injectAdPublishContainerActivity(
        AdPublishContainerActivity instance) {
      BasePublishActivityMembersInjector.injectAssetDataStore(instance, appComponent.provideUserRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AdPublishContainerActivity activity) {
      injectAdPublishContainerActivity(activity);
    }
  }

  /**
   * Builder for AdEditActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AdEditActivitySubcomponentBuilder implements AdEditActivityModule.AdEditActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private AdEditActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AdEditActivityModule.AdEditActivitySubcomponent create(AdEditActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AdEditActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Wired exactly like the publish container: one cached OTC asset list store.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AdEditActivitySubcomponentImpl implements AdEditActivityModule.AdEditActivitySubcomponent {
    private final AdEditActivitySubcomponentImpl adEditActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AdEditActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        AdEditActivity adEditActivityParam) {
      this.appComponent = appComponent;

    }

    // Same injector and same cached store as AdPublishContainerActivity, so both activities see
    // one store instance.
    @CanIgnoreReturnValue
    private AdEditActivity injectAdEditActivity(AdEditActivity instance) {
      BasePublishActivityMembersInjector.injectAssetDataStore(instance, appComponent.provideUserRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AdEditActivity activity) {
      injectAdEditActivity(activity);
    }
  }

  /**
   * Builder for OtherPersonalActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class OtherPersonalActivitySubcomponentBuilder implements OtherPersonalActivityModule.OtherPersonalActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private OtherPersonalActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OtherPersonalActivityModule.OtherPersonalActivitySubcomponent create(
        OtherPersonalActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OtherPersonalActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies only a dispatching injector, which lets fragments hosted by this activity be injected
   * through the shared map.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class OtherPersonalActivitySubcomponentImpl implements OtherPersonalActivityModule.OtherPersonalActivitySubcomponent {
    private final OtherPersonalActivitySubcomponentImpl otherPersonalActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OtherPersonalActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        OtherPersonalActivity otherPersonalActivityParam) {
      this.appComponent = appComponent;

    }

    // A fresh injector over the parent's shared screen map.
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponent.mapOfActivityInjectors(), Collections.emptyMap());
    }

    @CanIgnoreReturnValue
    private OtherPersonalActivity injectOtherPersonalActivity(OtherPersonalActivity instance) {
      OtherPersonalActivityMembersInjector.injectDispatchingInjector(instance, dispatchingInjector());
      return instance;
    }

    @Override
    public void inject(OtherPersonalActivity activity) {
      injectOtherPersonalActivity(activity);
    }
  }

  /**
   * Builder for AdShareActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AdShareActivitySubcomponentBuilder implements AdShareActivityModule.AdShareActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private AdShareActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AdShareActivityModule.AdShareActivitySubcomponent create(AdShareActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AdShareActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies a per-injection OtcMarketRepository instead of a cached one.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AdShareActivitySubcomponentImpl implements AdShareActivityModule.AdShareActivitySubcomponent {
    private final AdShareActivitySubcomponentImpl adShareActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AdShareActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        AdShareActivity adShareActivityParam) {
      this.appComponent = appComponent;

    }

    // A new repository on each call, wrapping the cached Retrofit client.
    private OtcMarketRepository otcMarketRepository() {
      return new OtcMarketRepository(appComponent.provideRetrofitClientProvider.get());
    }

    @CanIgnoreReturnValue
    private AdShareActivity injectAdShareActivity(AdShareActivity instance) {
      AdShareActivityMembersInjector.injectOtcMarketRepository(instance, otcMarketRepository());
      return instance;
    }

    @Override
    public void inject(AdShareActivity activity) {
      injectAdShareActivity(activity);
    }
  }

  /**
   * Builder for LoginRegisterContainer; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class LoginRegisterContainerSubcomponentBuilder implements LoginRegisterContainerModule.LoginRegisterContainerSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private LoginRegisterContainerSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginRegisterContainerModule.LoginRegisterContainerSubcomponent create(
        LoginRegisterContainer instance) {
      Preconditions.checkNotNull(instance);
      return new LoginRegisterContainerSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies a dispatching injector, through which LoginFragment can be reached via the shared
   * map, plus the IM repository.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class LoginRegisterContainerSubcomponentImpl implements LoginRegisterContainerModule.LoginRegisterContainerSubcomponent {
    private final LoginRegisterContainerSubcomponentImpl loginRegisterContainerSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private LoginRegisterContainerSubcomponentImpl(DaggerAppComponent appComponent, 
        LoginRegisterContainer loginRegisterContainerParam) {
      this.appComponent = appComponent;

    }

    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponent.mapOfActivityInjectors(), Collections.emptyMap());
    }

    // The injector is built first, then the cached IM repository is fetched. Neither step reads
    // the other's result.
    @CanIgnoreReturnValue
    private LoginRegisterContainer injectLoginRegisterContainer(LoginRegisterContainer instance) {
      LoginRegisterContainerMembersInjector.injectDispatchingInjector(instance, dispatchingInjector());
      LoginRegisterContainerMembersInjector.injectImDataSource(instance, appComponent.imRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginRegisterContainer activity) {
      injectLoginRegisterContainer(activity);
    }
  }

  /**
   * Builder for LinkAccountActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class LinkAccountActivitySubcomponentBuilder implements LinkAccountActivityModule.LinkAccountActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private LinkAccountActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LinkAccountActivityModule.LinkAccountActivitySubcomponent create(
        LinkAccountActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LinkAccountActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies only the IM repository.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class LinkAccountActivitySubcomponentImpl implements LinkAccountActivityModule.LinkAccountActivitySubcomponent {
    private final LinkAccountActivitySubcomponentImpl linkAccountActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private LinkAccountActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        LinkAccountActivity linkAccountActivityParam) {
      this.appComponent = appComponent;

    }

    @CanIgnoreReturnValue
    private LinkAccountActivity injectLinkAccountActivity(LinkAccountActivity instance) {
      LinkAccountActivityMembersInjector.injectImDataSource(instance, appComponent.imRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LinkAccountActivity activity) {
      injectLinkAccountActivity(activity);
    }
  }

  /**
   * Builder for BiometricLoginActivity; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class BiometricLoginActivitySubcomponentBuilder implements BiometricLoginActivityModule.BiometricLoginActivitySubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private BiometricLoginActivitySubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BiometricLoginActivityModule.BiometricLoginActivitySubcomponent create(
        BiometricLoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BiometricLoginActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies only the IM repository, the same instance the other login screens receive.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class BiometricLoginActivitySubcomponentImpl implements BiometricLoginActivityModule.BiometricLoginActivitySubcomponent {
    private final BiometricLoginActivitySubcomponentImpl biometricLoginActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private BiometricLoginActivitySubcomponentImpl(DaggerAppComponent appComponent, 
        BiometricLoginActivity biometricLoginActivityParam) {
      this.appComponent = appComponent;

    }

    @CanIgnoreReturnValue
    private BiometricLoginActivity injectBiometricLoginActivity(BiometricLoginActivity instance) {
      BiometricLoginActivityMembersInjector.injectImDataSource(instance, appComponent.imRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BiometricLoginActivity activity) {
      injectBiometricLoginActivity(activity);
    }
  }

  /**
   * Builder for HomeFragment; create() still rejects null even though nothing is injected.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class HomeFragmentSubcomponentBuilder implements HomeFragmentModule.HomeFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private HomeFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HomeFragmentModule.HomeFragmentSubcomponent create(HomeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HomeFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Present only so HomeFragment has a map entry; it holds just the parent reference.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class HomeFragmentSubcomponentImpl implements HomeFragmentModule.HomeFragmentSubcomponent {
    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private HomeFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        HomeFragment homeFragmentParam) {
      this.appComponent = appComponent;

    }

    // Assigns nothing, so dispatched injection of HomeFragment completes without touching its
    // fields.
    @Override
    public void inject(HomeFragment fragment) {

    }
  }

  /**
   * Builder for ExchangeContainerFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class ExchangeContainerFragmentSubcomponentBuilder implements ExchangeContainerFragmentModule.ExchangeContainerFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private ExchangeContainerFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExchangeContainerFragmentModule.ExchangeContainerFragmentSubcomponent create(
        ExchangeContainerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ExchangeContainerFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Exists only so dispatching accepts ExchangeContainerFragment.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class ExchangeContainerFragmentSubcomponentImpl implements ExchangeContainerFragmentModule.ExchangeContainerFragmentSubcomponent {
    private final ExchangeContainerFragmentSubcomponentImpl exchangeContainerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ExchangeContainerFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        ExchangeContainerFragment exchangeContainerFragmentParam) {
      this.appComponent = appComponent;

    }

    // Empty body: injection of this fragment sets no fields.
    @Override
    public void inject(ExchangeContainerFragment fragment) {

    }
  }

  /**
   * Builder for WalletContainerFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class WalletContainerFragmentSubcomponentBuilder implements WalletContainerFragmentModule.WalletContainerFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private WalletContainerFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WalletContainerFragmentModule.WalletContainerFragmentSubcomponent create(
        WalletContainerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WalletContainerFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies the cached wallet view model factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class WalletContainerFragmentSubcomponentImpl implements WalletContainerFragmentModule.WalletContainerFragmentSubcomponent {
    private final WalletContainerFragmentSubcomponentImpl walletContainerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private WalletContainerFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        WalletContainerFragment walletContainerFragmentParam) {
      this.appComponent = appComponent;

    }

    // Same factory object that MainActivity and WalletOperatorActivity receive.
    @CanIgnoreReturnValue
    private WalletContainerFragment injectWalletContainerFragment(WalletContainerFragment instance) {
      WalletContainerFragmentMembersInjector.injectWalletViewModelFactory(instance, appComponent.provideWalletViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(WalletContainerFragment fragment) {
      injectWalletContainerFragment(fragment);
    }
  }

  /**
   * Builder for ExchangeFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class ExchangeFragmentSubcomponentBuilder implements ExchangeFragmentModule.ExchangeFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private ExchangeFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExchangeFragmentModule.ExchangeFragmentSubcomponent create(ExchangeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ExchangeFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies the cached asset total source.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class ExchangeFragmentSubcomponentImpl implements ExchangeFragmentModule.ExchangeFragmentSubcomponent {
    private final ExchangeFragmentSubcomponentImpl exchangeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ExchangeFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        ExchangeFragment exchangeFragmentParam) {
      this.appComponent = appComponent;

    }

    // The value assigned is the asset total source over fiat totals, the same instance held by the
    // account manager and the wallet view model factory.
    @CanIgnoreReturnValue
    private ExchangeFragment injectExchangeFragment(ExchangeFragment instance) {
      ExchangeFragment_MembersInjector.injectAssetDataStore(instance, appComponent.provideAssetTotalSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(ExchangeFragment fragment) {
      injectExchangeFragment(fragment);
    }
  }

  /**
   * Builder for MarginFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class MarginFragmentSubcomponentBuilder implements MarginFragmentModule.MarginFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private MarginFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MarginFragmentModule.MarginFragmentSubcomponent create(MarginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MarginFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Holds only the parent reference; its inject body is empty.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class MarginFragmentSubcomponentImpl implements MarginFragmentModule.MarginFragmentSubcomponent {
    private final MarginFragmentSubcomponentImpl marginFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MarginFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        MarginFragment marginFragmentParam) {
      this.appComponent = appComponent;

    }

    // Nothing is injected into MarginFragment. MarginViewModel is injected separately through
    // inject(MarginViewModel).
    @Override
    public void inject(MarginFragment fragment) {

    }
  }

  /**
   * Builder for TransactionHistoryFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class TransactionHistoryFragmentSubcomponentBuilder implements TransactionHistoryFragmentModule.TransactionHistoryFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private TransactionHistoryFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TransactionHistoryFragmentModule.TransactionHistoryFragmentSubcomponent create(
        TransactionHistoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TransactionHistoryFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies only the IM repository.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class TransactionHistoryFragmentSubcomponentImpl implements TransactionHistoryFragmentModule.TransactionHistoryFragmentSubcomponent {
    private final TransactionHistoryFragmentSubcomponentImpl transactionHistoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TransactionHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        TransactionHistoryFragment transactionHistoryFragmentParam) {
      this.appComponent = appComponent;

    }

    // The cached IM repository, shared with the login and order screens.
    @CanIgnoreReturnValue
    private TransactionHistoryFragment injectTransactionHistoryFragment(
        TransactionHistoryFragment instance) {
      TransactionHistoryFragmentMembersInjector.injectImRepository(instance, appComponent.imRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TransactionHistoryFragment fragment) {
      injectTransactionHistoryFragment(fragment);
    }
  }

  /**
   * Builder for OrderBookFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class OrderBookFragmentSubcomponentBuilder implements OrderBookFragmentModule.OrderBookFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private OrderBookFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderBookFragmentModule.OrderBookFragmentSubcomponent create(
        OrderBookFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OrderBookFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies the cached market repository.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class OrderBookFragmentSubcomponentImpl implements OrderBookFragmentModule.OrderBookFragmentSubcomponent {
    private final OrderBookFragmentSubcomponentImpl orderBookFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private OrderBookFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        OrderBookFragment orderBookFragmentParam) {
      this.appComponent = appComponent;

    }

    // The same market repository the K-line view model and presenter use, so the order book reads
    // from that one instance.
    @CanIgnoreReturnValue
    private OrderBookFragment injectOrderBookFragment(OrderBookFragment instance) {
      OrderBookFragmentMembersInjector.injectMarketDataStore(instance, appComponent.provideExchangeRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OrderBookFragment fragment) {
      injectOrderBookFragment(fragment);
    }
  }

  /**
   * Builder for TransactionFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class TransactionFragmentSubcomponentBuilder implements TransactionFragmentModule.TransactionFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private TransactionFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TransactionFragmentModule.TransactionFragmentSubcomponent create(
        TransactionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TransactionFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies the cached market repository, like the order book subcomponent.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class TransactionFragmentSubcomponentImpl implements TransactionFragmentModule.TransactionFragmentSubcomponent {
    private final TransactionFragmentSubcomponentImpl transactionFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TransactionFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        TransactionFragment transactionFragmentParam) {
      this.appComponent = appComponent;

    }

    // Shares the market repository with OrderBookFragment and the K-line components.
    @CanIgnoreReturnValue
    private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
      TransactionFragmentMembersInjector.injectMarketDataStore(instance, appComponent.provideExchangeRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TransactionFragment fragment) {
      injectTransactionFragment(fragment);
    }
  }

  /**
   * Builder for GeneralAdListFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class GeneralAdListFragmentSubcomponentBuilder implements GeneralAdListFragmentModule.GeneralAdListFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private GeneralAdListFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GeneralAdListFragmentModule.GeneralAdListFragmentSubcomponent create(
        GeneralAdListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GeneralAdListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies the cached OTC asset list store.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class GeneralAdListFragmentSubcomponentImpl implements GeneralAdListFragmentModule.GeneralAdListFragmentSubcomponent {
    private final GeneralAdListFragmentSubcomponentImpl generalAdListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private GeneralAdListFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        GeneralAdListFragment generalAdListFragmentParam) {
      this.appComponent = appComponent;

    }

    // The store is the one also injected into the publish activities and the red packet screen.
    @CanIgnoreReturnValue
    private GeneralAdListFragment injectGeneralAdListFragment(GeneralAdListFragment instance) {
      GeneralAdListFragmentMembersInjector.injectAssetDataStore(instance, appComponent.provideUserRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GeneralAdListFragment fragment) {
      injectGeneralAdListFragment(fragment);
    }
  }

  /**
   * Builder for GiftCardAdListFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class GiftCardAdListFragmentSubcomponentBuilder implements GiftCardAdListFragmentModule.GiftCardAdListFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private GiftCardAdListFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GiftCardAdListFragmentModule.GiftCardAdListFragmentSubcomponent create(
        GiftCardAdListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GiftCardAdListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies a per-injection OtcMarketRepository.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class GiftCardAdListFragmentSubcomponentImpl implements GiftCardAdListFragmentModule.GiftCardAdListFragmentSubcomponent {
    private final GiftCardAdListFragmentSubcomponentImpl giftCardAdListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private GiftCardAdListFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        GiftCardAdListFragment giftCardAdListFragmentParam) {
      this.appComponent = appComponent;

    }

    // A new repository per call over the cached Retrofit client. Each gift card list injection
    // gets its own object.
    private OtcMarketRepository otcMarketRepository() {
      return new OtcMarketRepository(appComponent.provideRetrofitClientProvider.get());
    }

    @CanIgnoreReturnValue
    private GiftCardAdListFragment injectGiftCardAdListFragment(GiftCardAdListFragment instance) {
      GiftCardAdListFragmentMembersInjector.injectOtcMarketRepository(instance, otcMarketRepository());
      return instance;
    }

    @Override
    public void inject(GiftCardAdListFragment fragment) {
      injectGiftCardAdListFragment(fragment);
    }
  }

  /**
   * Builder for AdContainerFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AdContainerFragmentSubcomponentBuilder implements AdContainerFragmentModule.AdContainerFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private AdContainerFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AdContainerFragmentModule.AdContainerFragmentSubcomponent create(
        AdContainerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AdContainerFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Present only to give AdContainerFragment a map entry.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AdContainerFragmentSubcomponentImpl implements AdContainerFragmentModule.AdContainerFragmentSubcomponent {
    private final AdContainerFragmentSubcomponentImpl adContainerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AdContainerFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        AdContainerFragment adContainerFragmentParam) {
      this.appComponent = appComponent;

    }

    // Assigns nothing; the ad list fragments inside it are injected through their own entries.
    @Override
    public void inject(AdContainerFragment fragment) {

    }
  }

  /**
   * Builder for WithdrawFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class WithdrawFragmentSubcomponentBuilder implements WithdrawFragmentModule.WithdrawFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private WithdrawFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WithdrawFragmentModule.WithdrawFragmentSubcomponent create(WithdrawFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WithdrawFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies a per-injection OtcMarketRepository.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class WithdrawFragmentSubcomponentImpl implements WithdrawFragmentModule.WithdrawFragmentSubcomponent {
    private final WithdrawFragmentSubcomponentImpl withdrawFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private WithdrawFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        WithdrawFragment withdrawFragmentParam) {
      this.appComponent = appComponent;

    }

    // Same construction as the gift card and ad share subcomponents: new repository, shared
    // Retrofit client.
    private OtcMarketRepository otcMarketRepository() {
      return new OtcMarketRepository(appComponent.provideRetrofitClientProvider.get());
    }

    @CanIgnoreReturnValue
    private WithdrawFragment injectWithdrawFragment(WithdrawFragment instance) {
      WithdrawFragmentMembersInjector.injectOtcMarketRepository(instance, otcMarketRepository());
      return instance;
    }

    @Override
    public void inject(WithdrawFragment fragment) {
      injectWithdrawFragment(fragment);
    }
  }

  /**
   * Builder for LoginFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class LoginFragmentSubcomponentBuilder implements LoginFragmentModule.LoginFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private LoginFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginFragmentModule.LoginFragmentSubcomponent create(LoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoginFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Supplies only the IM repository.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class LoginFragmentSubcomponentImpl implements LoginFragmentModule.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private LoginFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        LoginFragment loginFragmentParam) {
      this.appComponent = appComponent;

    }

    // The cached IM repository, the same one its host LoginRegisterContainer receives.
    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragmentMembersInjector.injectImRepository(instance, appComponent.imRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }
  }

  /**
   * Builder for CurrentEntrustFragment; create() rejects null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class CurrentEntrustFragmentSubcomponentBuilder implements CurrentEntrustFragmentModule.CurrentEntrustFragmentSubcomponent.Builder {
    private final DaggerAppComponent appComponent;

    private CurrentEntrustFragmentSubcomponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrentEntrustFragmentModule.CurrentEntrustFragmentSubcomponent create(
        CurrentEntrustFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CurrentEntrustFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Holds only the parent reference; nothing is injected.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class CurrentEntrustFragmentSubcomponentImpl implements CurrentEntrustFragmentModule.CurrentEntrustFragmentSubcomponent {
    private final CurrentEntrustFragmentSubcomponentImpl currentEntrustFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CurrentEntrustFragmentSubcomponentImpl(DaggerAppComponent appComponent, 
        CurrentEntrustFragment currentEntrustFragmentParam) {
      this.appComponent = appComponent;

    }

    // Empty body, so dispatched injection of this fragment leaves all its fields unchanged.
    @Override
    public void inject(CurrentEntrustFragment fragment) {

    }
  }
}
