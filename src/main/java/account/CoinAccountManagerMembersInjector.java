/*
 * Fills a CoinAccountManager's four Lazy fields from four Providers. Each provider is wrapped with
 * DoubleCheck.lazy, so a store is fetched from its provider only on the first get and then cached
 * for that manager. injectMembers is the whole path: it calls the four static setters in a fixed
 * order, and each setter assigns one field directly.
 */
package account;

import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal;
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalSource;
import com.jalnevik.brirolio.model.repository.wallet.ExchangeAssetListDataStore;
import com.jalnevik.brirolio.model.repository.wallet.MarginAssetRepository;
import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets CoinAccountManager's lazy asset stores (OTC, exchange, margin) and the wallet total.
 */
@DaggerGenerated
public final class CoinAccountManagerMembersInjector implements MembersInjector<CoinAccountManager> {
  /**
   * Providers are only held here and not called in the constructor, so no store is created until a
   * Lazy built from them is read.
   */
  private final Provider<OtcAssetListDataStore> otcAccountProvider;

  private final Provider<ExchangeAssetListDataStore> exchangeAccountProvider;

  private final Provider<MarginAssetRepository> marginAccountProvider;

  private final Provider<AssetTotalSource<AssetFiatTotal>> assetTotalProvider;

  public CoinAccountManagerMembersInjector(Provider<OtcAssetListDataStore> otcAccountProvider,
      Provider<ExchangeAssetListDataStore> exchangeAccountProvider,
      Provider<MarginAssetRepository> marginAccountProvider,
      Provider<AssetTotalSource<AssetFiatTotal>> assetTotalProvider) {
    this.otcAccountProvider = otcAccountProvider;
    this.exchangeAccountProvider = exchangeAccountProvider;
    this.marginAccountProvider = marginAccountProvider;
    this.assetTotalProvider = assetTotalProvider;
  }

  @Override
  public void injectMembers(CoinAccountManager instance) {
    // Each call wraps the provider in a new Lazy. Two managers injected by the same injector each
    // fetch on their own first get, and they share a store only if the provider returns a shared
    // one.
    injectUserRepository(instance, DoubleCheck.lazy(otcAccountProvider));
    injectTradeRepository(instance, DoubleCheck.lazy(exchangeAccountProvider));
    injectWalletRepository(instance, DoubleCheck.lazy(marginAccountProvider));
    injectAssetTotal(instance, DoubleCheck.lazy(assetTotalProvider));
  }

  /**
   * Despite its name, this setter writes otcAccount. The annotation names the field that is
   * actually set.
   */
  @InjectedFieldSignature("account.CoinAccountManager.otcAccount")
  public static void injectUserRepository(CoinAccountManager instance,
      Lazy<OtcAssetListDataStore> otcAccount) {
    instance.otcAccount = otcAccount;
  }

  /**
   * Despite its name, this setter writes exchangeAccount.
   */
  @InjectedFieldSignature("account.CoinAccountManager.exchangeAccount")
  public static void injectTradeRepository(CoinAccountManager instance,
      Lazy<ExchangeAssetListDataStore> exchangeAccount) {
    instance.exchangeAccount = exchangeAccount;
  }

  /**
   * Despite its name, this setter writes marginAccount.
   */
  @InjectedFieldSignature("account.CoinAccountManager.marginAccount")
  public static void injectWalletRepository(CoinAccountManager instance,
      Lazy<MarginAssetRepository> marginAccount) {
    instance.marginAccount = marginAccount;
  }

  @InjectedFieldSignature("account.CoinAccountManager.assetTotal")
  public static void injectAssetTotal(CoinAccountManager instance,
      Lazy<AssetTotalSource<AssetFiatTotal>> assetTotal) {
    instance.assetTotal = assetTotal;
  }
}
