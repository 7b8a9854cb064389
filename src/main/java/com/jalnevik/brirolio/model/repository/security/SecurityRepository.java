/*
 * Contract shared by login and payment repositories: one request method for reset or change
 * actions and one for checking the old password.
 */
package com.jalnevik.brirolio.model.repository.security;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.model.network.retrofit.response.Response;

import io.reactivex.Single;

public interface SecurityRepository {
	Single<Response<Void>> requestSecurityAction(String securityActionType, String verifyType, @Nullable String phone, @Nullable String countryCode, @Nullable String email, @Nullable String oldPassword, String newPassword, int descResId);

	Single<Response<Void>> verifyOldPassword(String oldPassword);
}
