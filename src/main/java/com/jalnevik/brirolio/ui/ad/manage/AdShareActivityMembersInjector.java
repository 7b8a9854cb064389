/*
 * Fills AdShareActivity's otcMarketRepository field for Dagger. create wraps a provider, and
 * injectMembers asks that provider for a repository on each call. It then hands the repository to
 * the static injectOtcMarketRepository, which other generated code can also call directly with an
 * instance it already holds.
 */
package com.jalnevik.brirolio.ui.ad.manage;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.otc.OtcMarketRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AdShareActivityMembersInjector implements MembersInjector<AdShareActivity> {
  private final Provider<OtcMarketRepository> otcMarketRepositoryProvider;

  public AdShareActivityMembersInjector(Provider<OtcMarketRepository> otcMarketRepositoryProvider) {
    this.otcMarketRepositoryProvider = otcMarketRepositoryProvider;
  }

  public static MembersInjector<AdShareActivity> create(
      Provider<OtcMarketRepository> otcMarketRepositoryProvider) {
    return new AdShareActivityMembersInjector(otcMarketRepositoryProvider);
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.ad.manage.AdShareActivity.otcMarketRepository")
  public static void injectOtcMarketRepository(AdShareActivity instance,
      OtcMarketRepository otcMarketRepository) {
    // This is a plain field write, so the field must not be private.
    instance.otcMarketRepository = otcMarketRepository;
  }

  @Override
  public void injectMembers(AdShareActivity instance) {
    injectOtcMarketRepository(instance, otcMarketRepositoryProvider.get());
  }
}
