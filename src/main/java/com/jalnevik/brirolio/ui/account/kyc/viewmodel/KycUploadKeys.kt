/*
 * Private keys with the same values as those KycUploadViewModel uses.
 */
package com.jalnevik.brirolio.ui.account.kyc.viewmodel

private const val FRONT_URI = "front_uri"
private const val BACK_URI = "back_uri"
private const val CERT_TYPE_REQUIRED = "cert_type_required"
