/*
 * Serializable error payload wrapping one Error with type, message and id (each defaulting to
 * "Unexpected") plus an optional fields map of string lists.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable

@Serializable
data class ErrorData(val error: Error = Error()) {

    /**
     * Arguments arrive message-first but are reordered into Error's type-first order.
     */
    constructor(message:String, type: String, id: String)
        : this(Error(type, message, id))

    @Serializable
    data class Error @JvmOverloads constructor(
        var type: String = "Unexpected",
        var message: String = "Unexpected",
        var id: String = "Unexpected",
        val fields: Map<String, List<String>>? = null,
    )

    val message: String = error.message
}
