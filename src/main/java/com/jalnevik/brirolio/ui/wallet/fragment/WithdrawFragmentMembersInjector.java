/*
 * Fills the repository field of a WithdrawFragment from a provider. injectMembers takes one value
 * from the provider on each call and passes it to injectOtcMarketRepository, which writes it into
 * the field; create builds an injector around a given provider.
 */
package com.jalnevik.brirolio.ui.wallet.fragment;

import com.jalnevik.brirolio.model.repository.otc.OtcMarketRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WithdrawFragmentMembersInjector implements MembersInjector<WithdrawFragment> {
  private final Provider<OtcMarketRepository> otcMarketRepositoryProvider;

  public WithdrawFragmentMembersInjector(Provider<OtcMarketRepository> otcMarketRepositoryProvider) {
    this.otcMarketRepositoryProvider = otcMarketRepositoryProvider;
  }

  public static MembersInjector<WithdrawFragment> create(
      Provider<OtcMarketRepository> otcMarketRepositoryProvider) {
    return new WithdrawFragmentMembersInjector(otcMarketRepositoryProvider);
  }

  @Override
  public void injectMembers(WithdrawFragment instance) {
    // Calls get() again on every call, so whether pages share one repository depends on the
    // provider.
    injectOtcMarketRepository(instance, otcMarketRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.wallet.fragment.WithdrawFragment.otcMarketRepository")
  public static void injectOtcMarketRepository(WithdrawFragment instance,
      OtcMarketRepository otcMarketRepository) {
    instance.otcMarketRepository = otcMarketRepository;
  }
}
