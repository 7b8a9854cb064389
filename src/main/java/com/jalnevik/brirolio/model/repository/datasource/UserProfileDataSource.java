/*
 * Common contract for cached and remote profile sources; each yields the profile as an Observable.
 */
package com.jalnevik.brirolio.model.repository.datasource;

import com.jalnevik.brirolio.bean.user.UserProfileBean;

import io.reactivex.Observable;

public interface UserProfileDataSource {
    Observable<UserProfileBean> getUserProfile(String userId);
}
