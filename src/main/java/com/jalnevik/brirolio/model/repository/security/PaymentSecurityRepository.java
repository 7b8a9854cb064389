/*
 * Routes payment-password reset and change requests to SecurityApi, tagging resets with
 * PAYMENT_TYPE so they share the passwordReset endpoint used for logged-in login resets.
 */
package com.jalnevik.brirolio.model.repository.security;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.SecurityApi;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;

import io.reactivex.Single;

public class PaymentSecurityRepository implements SecurityRepository {
	private static final String PAYMENT_TYPE = "PAYMENT";
	private SecurityApi securityApi = RetrofitClient.getInstance().getSecurityApi();

	@Override
	public Single<Response<Void>> requestSecurityAction(String securityActionType, String verifyType, @Nullable String phone, @Nullable String countryCode, @Nullable String email, @Nullable String oldPassword, String newPassword, int descResId) {
		// Login action types fall to default and return Single.error with an IllegalArgumentException. A
		// null type throws NullPointerException.
		switch (securityActionType) {
			case "RETRIEVING_PAYMENT_PASSWORD":
				// Only the new password, type tag and descResId are sent; the contact fields and
				// verifyType are ignored.
				return securityApi.passwordReset(newPassword, PAYMENT_TYPE, descResId);
			case "MODIFY_PAYMENT_PASSWORD":
				// The new password is passed for both of the first two arguments alongside the old
				// one.
				return securityApi.paymentPasswordModify(newPassword, newPassword, oldPassword);

			default:
				return Single.error(new IllegalArgumentException("SecurityActionType is Illegal"));
		}
	}

	@Override
	public Single<Response<Void>> verifyOldPassword(String oldPassword) {
		// Checks the payment password, not the login one, through its own endpoint.
		return securityApi.verifyOldPaymentPassword(oldPassword);
	}
}
