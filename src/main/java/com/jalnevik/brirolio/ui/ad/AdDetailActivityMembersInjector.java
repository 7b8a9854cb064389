/*
 * Fills the ImRepository field of an AdDetailActivity. The provider is kept from construction;
 * each injectMembers call asks it for one value and assigns that value through injectImDataSource.
 * create is a static factory that is the same as calling the constructor.
 */
package com.jalnevik.brirolio.ui.ad;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.im.ImRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AdDetailActivityMembersInjector implements MembersInjector<AdDetailActivity> {
  private final Provider<ImRepository> imDataSourceProvider;

  public AdDetailActivityMembersInjector(
      Provider<ImRepository> imDataSourceProvider
  ) {
    this.imDataSourceProvider = imDataSourceProvider;
  }

  public static MembersInjector<AdDetailActivity> create(
      Provider<ImRepository> imDataSourceProvider
  ) {
    return new AdDetailActivityMembersInjector(imDataSourceProvider);
  }

  /**
   * Writes the field directly with no check, so a null argument leaves the field null. The
   * annotation names the target field.
   */
  @InjectedFieldSignature("com.jalnevik.brirolio.ui.ad.AdDetailActivity.imDataSource")
  public static void injectImDataSource(AdDetailActivity instance, ImRepository imDataSource) {
    instance.imDataSource = imDataSource;
  }

  @Override
  public void injectMembers(AdDetailActivity instance) {
    injectImDataSource(instance, imDataSourceProvider.get());
  }
}
