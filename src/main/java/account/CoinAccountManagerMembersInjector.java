package account;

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
 * Sets CoinAccountManager's three lazy asset stores (OTC, exchange, margin).
 */
@DaggerGenerated
public final class CoinAccountManagerMembersInjector implements MembersInjector<CoinAccountManager> {
  private final Provider<OtcAssetListDataStore> otcAccountProvider;

  private final Provider<ExchangeAssetListDataStore> exchangeAccountProvider;

  private final Provider<MarginAssetRepository> marginAccountProvider;

  public CoinAccountManagerMembersInjector(Provider<OtcAssetListDataStore> otcAccountProvider,
      Provider<ExchangeAssetListDataStore> exchangeAccountProvider,
      Provider<MarginAssetRepository> marginAccountProvider) {
    this.otcAccountProvider = otcAccountProvider;
    this.exchangeAccountProvider = exchangeAccountProvider;
    this.marginAccountProvider = marginAccountProvider;
  }

  @Override
  public void injectMembers(CoinAccountManager instance) {
    injectUserRepository(instance, DoubleCheck.lazy(otcAccountProvider));
    injectTradeRepository(instance, DoubleCheck.lazy(exchangeAccountProvider));
    injectWalletRepository(instance, DoubleCheck.lazy(marginAccountProvider));
  }

  @InjectedFieldSignature("account.CoinAccountManager.otcAccount")
  public static void injectUserRepository(CoinAccountManager instance,
      Lazy<OtcAssetListDataStore> otcAccount) {
    instance.otcAccount = otcAccount;
  }

  @InjectedFieldSignature("account.CoinAccountManager.exchangeAccount")
  public static void injectTradeRepository(CoinAccountManager instance,
      Lazy<ExchangeAssetListDataStore> exchangeAccount) {
    instance.exchangeAccount = exchangeAccount;
  }

  @InjectedFieldSignature("account.CoinAccountManager.marginAccount")
  public static void injectWalletRepository(CoinAccountManager instance,
      Lazy<MarginAssetRepository> marginAccount) {
    instance.marginAccount = marginAccount;
  }
}
