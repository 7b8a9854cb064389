/*
 * An industry type option made of key and value strings, empty by default.
 */
package com.jalnevik.brirolio.bean.kyc

data class IndustryTypeBean(
    val key: String = "",
    val value: String = "",
)
