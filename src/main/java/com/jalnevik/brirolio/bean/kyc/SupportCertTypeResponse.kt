/*
 * A country_code with its list of CertTypeBean entries; both default to null.
 */
package com.jalnevik.brirolio.bean.kyc

data class SupportCertTypeResponse(
    val country_code: String? = null,
    val cert_types: List<CertTypeBean>? = null,
)
