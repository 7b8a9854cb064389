package com.ixsafen.android.sdk.capture.flow

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.DocumentPages
import com.ixsafen.android.sdk.capture.utils.CountryCode
import java.io.Serializable

/**
 * What a capture step was started with: the chosen document and its country. Serializable, as
 * PermissionResult.Granted writes it to a parcel with writeSerializable.
 */
data class CaptureStepDataBundle(
    val documentType: DocumentType? = null,
    val countryCode: CountryCode? = null,
    val genericDocTitle: String? = null,
    val genericDocPages: DocumentPages? = null
) : Serializable
