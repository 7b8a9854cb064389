package com.jalnevik.brirolio.bean.kyc

/**
 * One right a KYC level grants (a level's rules in kyc/state), e.g. a withdrawal limit: key names
 * it, value is its amount or text.
 */
data class Equity(
    val key: String = "",
    val value: String = "",
)
