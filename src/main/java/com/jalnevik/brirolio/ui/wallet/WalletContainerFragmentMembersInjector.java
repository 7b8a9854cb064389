/*
 * Injects a WalletContainerFragment's walletViewModelFactory: injectMembers takes one factory from
 * the stored provider and gives it to the static injectWalletViewModelFactory, which writes the
 * field directly. The field is unset until injectMembers runs, so injection has to come before any
 * read of it.
 */
package com.jalnevik.brirolio.ui.wallet;

import dagger.MembersInjector;

import com.jalnevik.brirolio.ui.wallet.vm.WalletContainerViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletContainerFragmentMembersInjector implements MembersInjector<WalletContainerFragment> {
  private final Provider<WalletContainerViewModelFactory> walletViewModelFactoryProvider;

  public WalletContainerFragmentMembersInjector(
      Provider<WalletContainerViewModelFactory> walletViewModelFactoryProvider) {
    this.walletViewModelFactoryProvider = walletViewModelFactoryProvider;
  }

  public static MembersInjector<WalletContainerFragment> create(
      Provider<WalletContainerViewModelFactory> walletViewModelFactoryProvider) {
    return new WalletContainerFragmentMembersInjector(walletViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletContainerFragment instance) {
    injectWalletViewModelFactory(instance, walletViewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set with a chosen factory without building an injector; the
   * argument is stored as is and replaces any earlier value.
   */
  @InjectedFieldSignature("com.jalnevik.brirolio.ui.wallet.WalletContainerFragment.walletViewModelFactory")
  public static void injectWalletViewModelFactory(WalletContainerFragment instance,
      WalletContainerViewModelFactory walletViewModelFactory) {
    instance.walletViewModelFactory = walletViewModelFactory;
  }
}
