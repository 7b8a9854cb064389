/*
 * Wraps source_of_funds, a SourceOfFundsBean list that defaults to null.
 */
package com.jalnevik.brirolio.bean.kyc

data class SourceOfFundsResponse(
    val source_of_funds: List<SourceOfFundsBean>? = null,
)
