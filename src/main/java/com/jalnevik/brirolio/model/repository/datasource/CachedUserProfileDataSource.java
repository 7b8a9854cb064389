/*
 * Answers profile requests only from the shared UserProfileCache, with no network access; the
 * selector picks this source once the cache reports the user.
 */
package com.jalnevik.brirolio.model.repository.datasource;

import com.jalnevik.brirolio.bean.user.UserProfileBean;
import com.jalnevik.brirolio.model.cache.UserProfileCache;

import io.reactivex.Observable;

public class CachedUserProfileDataSource implements UserProfileDataSource {
    private final UserProfileCache userCache;

    public CachedUserProfileDataSource(UserProfileCache cache) {
        this.userCache = cache;
    }

    @Override
    public Observable<UserProfileBean> getUserProfile(String userId) {
        return userCache.get(userId);
    }
}
