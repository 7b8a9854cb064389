/*
 * Fixed web addresses of policy pages, kept as compile-time constants.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

object IxsafenUrls {
    const val TERMS_OF_SERVICE_URL: String = "https://ixsafen.com/terms-of-service/";
    const val PRIVACY_URL: String = "https://ixsafen.com/privacy/";
    const val FACIAL_SCAN_POLICY_URL: String = "https://ixsafen.com/facial-scan-policy-and-release/"
}
