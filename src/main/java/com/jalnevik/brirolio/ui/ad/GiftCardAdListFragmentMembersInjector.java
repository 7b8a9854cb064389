/*
 * Fills the otcMarketRepository field of a GiftCardAdListFragment. The provider is kept from
 * construction; each injectMembers call asks it for one repository and passes that to the static
 * injector, which assigns the field directly. create is a static factory that is the same as
 * calling the constructor, and the static injector can also be called with a repository that
 * already exists.
 */
package com.jalnevik.brirolio.ui.ad;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.otc.OtcMarketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GiftCardAdListFragmentMembersInjector implements MembersInjector<GiftCardAdListFragment> {
  private final Provider<OtcMarketRepository> otcMarketRepositoryProvider;

  public GiftCardAdListFragmentMembersInjector(
      Provider<OtcMarketRepository> otcMarketRepositoryProvider
  ) {
    this.otcMarketRepositoryProvider = otcMarketRepositoryProvider;
  }

  public static MembersInjector<GiftCardAdListFragment> create(
      Provider<OtcMarketRepository> otcMarketRepositoryProvider
  ) {
    return new GiftCardAdListFragmentMembersInjector(otcMarketRepositoryProvider);
  }

  /**
   * The annotation names the field that is written. The assignment needs that field to stay
   * reachable from this package, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.jalnevik.brirolio.ui.ad.GiftCardAdListFragment.otcMarketRepository")
  public static void injectOtcMarketRepository(GiftCardAdListFragment instance,
      OtcMarketRepository otcMarketRepository) {
    instance.otcMarketRepository = otcMarketRepository;
  }

  @Override
  public void injectMembers(GiftCardAdListFragment instance) {
    // Whether each call gets a fresh repository or a shared one depends on how the provider is
    // bound.
    injectOtcMarketRepository(instance, otcMarketRepositoryProvider.get());
  }
}
