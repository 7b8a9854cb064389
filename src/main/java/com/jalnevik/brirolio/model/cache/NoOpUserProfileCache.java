/*
 * UserProfileCache that keeps nothing: saves and clears are ignored, and lookups find nothing.
 */
package com.jalnevik.brirolio.model.cache;

import com.jalnevik.brirolio.bean.user.UserProfileBean;

import io.reactivex.Observable;

public class NoOpUserProfileCache implements UserProfileCache {
	@Override
	public void save(UserProfileBean userProfileBean) {

	}

	@Override
	public void clear() {

	}

	@Override
	public Observable<UserProfileBean> get(String userId) {
		// Returns null rather than an Observable, so callers must check before subscribing.
		return null;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public boolean contains(String userId) {
		return false;
	}
}
