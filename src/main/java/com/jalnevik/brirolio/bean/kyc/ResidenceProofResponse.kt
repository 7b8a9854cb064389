/*
 * Wraps residence_proof_types, a ResidenceProofBean list that defaults to null.
 */
package com.jalnevik.brirolio.bean.kyc

data class ResidenceProofResponse(
    val residence_proof_types: List<ResidenceProofBean>? = null,
)
