package com.jalnevik.brirolio.ui.account.kyc.viewmodel

/**
 * These must stay equal to the literal keys used in KycFrontOnlyUploadViewModel, or the saved values are
 * not found.
 */
private const val KEY_FRONT_URI = "front_uri"
private const val KEY_CERT_TYPE_REQUIRED = "cert_type_required"
