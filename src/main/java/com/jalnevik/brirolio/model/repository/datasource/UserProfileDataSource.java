package com.jalnevik.brirolio.model.repository.datasource;

import com.jalnevik.brirolio.bean.user.UserProfileBean;

import io.reactivex.b0_2;

/**
 * Common source of a user profile, whether cached or fetched remotely.
 */
public interface UserProfileDataSource {
    b0_2<UserProfileBean> getUserProfile(String userId);
}
