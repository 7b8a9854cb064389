/*
 * Dagger factory for UserProfileDataSourceSelector: get resolves the cache from its provider and
 * hands it to newInstance, which calls the injected constructor.
 */
package com.jalnevik.brirolio.model.repository.datasource;

import com.jalnevik.brirolio.model.cache.UserProfileCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserProfileDataSourceSelectorFactory implements Factory<UserProfileDataSourceSelector> {
  private final Provider<UserProfileCache> userCacheProvider;

  public UserProfileDataSourceSelectorFactory(Provider<UserProfileCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static UserProfileDataSourceSelectorFactory create(Provider<UserProfileCache> userCacheProvider) {
    return new UserProfileDataSourceSelectorFactory(userCacheProvider);
  }

  public static UserProfileDataSourceSelector newInstance(UserProfileCache cache) {
    return new UserProfileDataSourceSelector(cache);
  }

  @Override
  public UserProfileDataSourceSelector get() {
    // The provider is queried on each get and this factory caches nothing, so each call builds a
    // new selector.
    return newInstance(userCacheProvider.get());
  }
}
