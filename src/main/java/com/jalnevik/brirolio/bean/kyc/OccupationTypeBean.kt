/*
 * An occupation type option made of key and value strings, empty by default.
 */
package com.jalnevik.brirolio.bean.kyc

data class OccupationTypeBean(
    val key: String = "",
    val value: String = "",
)
