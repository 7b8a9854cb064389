package com.jalnevik.brirolio.bean.kyc

data class ResidenceProofResponse(
    val residence_proofs: List<ResidenceProofBean>? = null,
)
