package com.jalnevik.brirolio.bean.kyc

/**
 * A gender choice: the value sent to the server and the text shown for it.
 */
data class GenderBean(
    val key: String,
    val nameRes: Int,
)
