/*
 * Chooses a profile source per request, from the cache when the user is present and from the
 * network otherwise, passing the same cache to either.
 */
package com.jalnevik.brirolio.model.repository.datasource;

import com.jalnevik.brirolio.model.cache.UserProfileCache;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserProfileDataSourceSelector {
    private final UserProfileCache userCache;

    @Inject
    public UserProfileDataSourceSelector(UserProfileCache cache) {
        this.userCache = cache;
    }

    public UserProfileDataSource selectDataSource(String userId) {
        // Serve from the cache when it holds this user, otherwise load from the network
        if (!userCache.isEmpty() && userCache.contains(userId)) {
            return new CachedUserProfileDataSource(userCache);
        } else {
            // Each miss builds a new remote source, which fills the cache so a later call for that
            // user takes the cached branch.
            return new RemoteUserProfileDataSource(RetrofitClient.getInstance(), userCache);
        }
    }
}
