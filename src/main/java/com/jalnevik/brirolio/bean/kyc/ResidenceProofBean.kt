/*
 * A residence proof option made of key and value strings, empty by default.
 */
package com.jalnevik.brirolio.bean.kyc

data class ResidenceProofBean(
    val key: String = "",
    val value: String = "",
)
