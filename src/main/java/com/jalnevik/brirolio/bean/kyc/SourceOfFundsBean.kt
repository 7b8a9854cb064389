/*
 * A source of funds option made of key and value strings, empty by default.
 */
package com.jalnevik.brirolio.bean.kyc

data class SourceOfFundsBean(
    val key: String = "",
    val value: String = "",
)
