package com.ixsafen.android.sdk.capture.utils

import java.io.Serializable

/** An ISO 3166-1 alpha-2 country code, e.g. "GB". */
data class CountryCode(val alpha2: String) : Serializable
