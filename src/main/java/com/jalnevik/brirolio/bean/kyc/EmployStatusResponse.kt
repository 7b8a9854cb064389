/*
 * Wraps the employ_status list of EmployStatusBean entries, null by default.
 */
package com.jalnevik.brirolio.bean.kyc

data class EmployStatusResponse(
    val employ_status: List<EmployStatusBean>? = null,
)
