/*
 * Persists the KYC privacy policy accepted flag as a boolean value.
 */
package com.jalnevik.brirolio.model.datastore

suspend fun GlobalDataStore.setKycPrivacyPolicyAccepted(accepted: Boolean) {
    putValue("kyc_privacy_policy_accepted", accepted)
}
