/*
 * Key and value strings; it is Serializable so that the Serializable CertTypeItem holding it can
 * be serialized whole.
 */
package com.jalnevik.brirolio.bean.kyc

import java.io.Serializable

data class SubCertTypeItem(
    val key: String = "",
    val value: String = "",
) : Serializable
