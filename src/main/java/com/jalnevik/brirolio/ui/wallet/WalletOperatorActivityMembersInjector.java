/*
 * Fills two fields of a WalletOperatorActivity: a WalletContainerViewModelFactory, the same type
 * the container fragment receives, and a DispatchingAndroidInjector<Object>. The constructor keeps
 * one provider per field. injectMembers reads each provider once and calls the two static setters,
 * the factory first, and each setter assigns its field directly. Both fields stay unset until
 * injectMembers runs.
 */
package com.jalnevik.brirolio.ui.wallet;

import dagger.MembersInjector;

import com.jalnevik.brirolio.ui.wallet.vm.WalletContainerViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletOperatorActivityMembersInjector implements MembersInjector<WalletOperatorActivity> {
  private final Provider<WalletContainerViewModelFactory> walletViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public WalletOperatorActivityMembersInjector(
      Provider<WalletContainerViewModelFactory> walletViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    // Only the providers are stored here; nothing is fetched from them until injectMembers runs.
    this.walletViewModelFactoryProvider = walletViewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<WalletOperatorActivity> create(
      Provider<WalletContainerViewModelFactory> walletViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new WalletOperatorActivityMembersInjector(walletViewModelFactoryProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(WalletOperatorActivity instance) {
    // Order matters only on failure: if getting the factory throws, the dispatching injector is
    // left unset.
    injectWalletViewModelFactory(instance, walletViewModelFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity.walletViewModelFactory")
  public static void injectWalletViewModelFactory(WalletOperatorActivity instance,
      WalletContainerViewModelFactory walletViewModelFactory) {
    instance.walletViewModelFactory = walletViewModelFactory;
  }

  /**
   * The injector passed in is stored unchanged and overwrites any value set by an earlier call.
   */
  @InjectedFieldSignature("com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(WalletOperatorActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
