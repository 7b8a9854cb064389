/*
 * Fills MainActivity's two injected fields, its DispatchingAndroidInjector and its
 * WalletContainerViewModelFactory, through Dagger's MembersInjector contract. The constructor, or
 * create, stores one provider per field. injectMembers pulls a value from each provider and passes
 * it to the matching static setter, which assigns the field directly. Each static setter can also
 * be called on its own to set a single field.
 */
package com.jalnevik.brirolio.ui;

import dagger.MembersInjector;

import com.jalnevik.brirolio.ui.wallet.vm.WalletContainerViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Read with get on every injectMembers call; whether that yields a shared or a new instance is
   * up to the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<WalletContainerViewModelFactory> walletViewModelFactoryProvider;

  public MainActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<WalletContainerViewModelFactory> walletViewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingAndroidInjectorProvider;
    this.walletViewModelFactoryProvider = walletViewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<WalletContainerViewModelFactory> walletViewModelFactoryProvider) {
    return new MainActivityMembersInjector(dispatchingAndroidInjectorProvider, walletViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Both providers are queried on each call, so injecting the same activity twice replaces both
    // fields.
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
    injectWalletViewModelFactory(instance, walletViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature(
      "com.jalnevik.brirolio.ui.MainActivity.dispatchingAndroidInjector")
  public static void injectDispatchingInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // This is a direct field write, so MainActivity must keep dispatchingAndroidInjector
    // non-private and visible from this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature(
      "com.jalnevik.brirolio.ui.MainActivity.walletViewModelFactory")
  public static void injectWalletViewModelFactory(MainActivity instance,
      WalletContainerViewModelFactory walletViewModelFactory) {
    instance.walletViewModelFactory = walletViewModelFactory;
  }
}
