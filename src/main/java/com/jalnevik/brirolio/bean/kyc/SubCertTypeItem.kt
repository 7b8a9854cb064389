package com.jalnevik.brirolio.bean.kyc

data class SubCertTypeItem(
    val value: String = "",
)
