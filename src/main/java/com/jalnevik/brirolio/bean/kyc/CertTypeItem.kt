package com.jalnevik.brirolio.bean.kyc

import java.io.Serializable

/**
 * One selectable certificate type: key is what the API takes, value the label shown; sub_type is
 * set when a sub-type was chosen (its label is shown instead).
 */
data class CertTypeItem(
    val key: String = "",
    val value: String = "",
    val sub_type: SubCertTypeItem? = null,
) : Serializable
