package com.ixsafen.api.client.data

/** The side of a document an image shows, as the upload API names it. */
enum class InternalDocSide(val id: String) {
    FRONT("front"),
    BACK("back")
}
