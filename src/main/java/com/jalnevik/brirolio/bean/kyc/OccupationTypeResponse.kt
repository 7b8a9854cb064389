/*
 * Wraps the occupations list of OccupationTypeBean entries, null by default.
 */
package com.jalnevik.brirolio.bean.kyc

data class OccupationTypeResponse(
    val occupations: List<OccupationTypeBean>? = null,
)
