package com.jalnevik.brirolio.model.repository.security;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.model.network.retrofit.response.Response;

import io.reactivex.k0_2;

/**
 * Password actions for one kind of password. phone, countryCode, email and oldPassword may be null
 * depending on the action.
 */
public interface SecurityRepository {
	k0_2<Response<Void>> requestSecurityAction(String securityActionType, String verifyType, @Nullable String phone, @Nullable String countryCode, @Nullable String email, @Nullable String oldPassword, String newPassword, int descResId);

	k0_2<Response<Void>> verifyOldPassword(String oldPassword);
}
