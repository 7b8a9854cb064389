package com.jalnevik.brirolio.bean.kyc

/**
 * A certificate type a country accepts (scene/cert_types), with the sub-types it offers.
 */
data class CertTypeBean(
    val key: String = "",
    val value: String = "",
    val sub_types: List<SubCertTypeItem>? = null,
)
