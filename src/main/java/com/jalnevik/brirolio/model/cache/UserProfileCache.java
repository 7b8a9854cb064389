/*
 * Contract for caching user profiles: save, clear, lookup by id as an Observable, and presence
 * checks.
 */
package com.jalnevik.brirolio.model.cache;

import com.jalnevik.brirolio.bean.user.UserProfileBean;

import io.reactivex.Observable;

public interface UserProfileCache {
	void save(UserProfileBean userProfileBean);

	void clear();

	Observable<UserProfileBean> get(final String userId);

	boolean isEmpty();

	boolean contains(final String userId);
}
