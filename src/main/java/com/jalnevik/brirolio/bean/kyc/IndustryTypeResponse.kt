/*
 * Wraps the industries list of IndustryTypeBean entries, null by default.
 */
package com.jalnevik.brirolio.bean.kyc

data class IndustryTypeResponse(
    val industries: List<IndustryTypeBean>? = null,
)
