package com.jalnevik.brirolio.bean.kyc

data class CertTypeItem(
    val value: String = "",
    val sub_type: List<SubCertTypeItem>? = null,
)
