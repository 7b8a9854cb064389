package com.jalnevik.brirolio.bean.kyc

import java.io.Serializable

/**
 * The country and certificate type whose document images are being uploaded.
 */
data class CertTypeRequired(
    val country_code: String,
    val cert_type: CertTypeItem,
) : Serializable
