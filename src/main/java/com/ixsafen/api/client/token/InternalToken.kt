/*
 * Serializable token base that flags the exact value "demo", holds a region defaulting to "EU"
 * that only subclasses may change, and leaves URL building abstract.
 */
package com.ixsafen.api.client.token

import java.io.Serializable

abstract class InternalToken @JvmOverloads constructor(
    val tokenValue: String,
    var appId: String? = null
) : Serializable {
    val isDemoToken: Boolean = tokenValue == "demo"

    var region: String = "EU"
        protected set

    abstract fun buildUrl(): String
}
