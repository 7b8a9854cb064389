/*
 * Routes login-password reset and change requests to SecurityApi endpoints, choosing the reset
 * endpoint by whether an account is currently logged in.
 */
package com.jalnevik.brirolio.model.repository.security;

import androidx.annotation.Nullable;

import account.CoinAccountManager;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.SecurityApi;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;

import io.reactivex.Single;

/**
 * Handles login-password actions. Any other action type returns Single.error with an
 * IllegalArgumentException instead of throwing.
 */
public class LoginSecurityRepository implements SecurityRepository {
	public static final String LOGIN_TYPE = "LOGIN";
	/**
	 * Resolved once per instance from the RetrofitClient singleton at construction.
	 */
	private SecurityApi securityApi = RetrofitClient.getInstance().getSecurityApi();

	@Override
	public Single<Response<Void>> requestSecurityAction(String securityActionType, String verifyType, @Nullable String phone, @Nullable String countryCode, @Nullable String email, @Nullable String oldPassword, String newPassword, int descResId) {

		// Switching on a String calls hashCode, so a null action type throws NullPointerException
		// rather than reaching default.
		switch (securityActionType) {
			case "RETRIEVING_LOGIN_PASSWORD":
				// A logged-in user resets with only the new password and LOGIN_TYPE; otherwise the
				// account is identified by the country code, phone and email plus the verify type.
				if (CoinAccountManager.getInstance().isLoggedIn()) {
					return securityApi.passwordReset(newPassword, LOGIN_TYPE, descResId);
				} else {
					return securityApi.loginPasswordReset(countryCode, phone, email, newPassword, verifyType, descResId);
				}
			case "MODIFY_LOGIN_PASSWORD":
				// The new password fills both of the first two arguments, and verifyType, phone,
				// country code, email and descResId are unused here.
				return securityApi.loginPasswordModify(newPassword, newPassword, oldPassword);
			default:
				return Single.error(new IllegalArgumentException("SecurityActionType is Illegal"));
		}
	}

	@Override
	public Single<Response<Void>> verifyOldPassword(String oldPassword) {

		return securityApi.verifyOldLoginPassword(oldPassword);
	}
}
