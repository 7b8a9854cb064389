package com.ixsafen.android.sdk.capture.utils

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the string is neither null nor empty (a non-null string afterwards). */
@OptIn(ExperimentalContracts::class)
fun String?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}
