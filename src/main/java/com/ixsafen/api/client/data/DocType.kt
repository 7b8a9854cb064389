package com.ixsafen.api.client.data

/** Identity document types, with the name the upload API uses. */
enum class DocType(val id: String) {
    PASSPORT("passport"),
    DRIVING_LICENCE("driving_licence"),
    NATIONAL_IDENTITY_CARD("national_identity_card"),
    RESIDENCE_PERMIT("residence_permit"),
    GENERIC("generic"),
    UNKNOWN("unknown")
}
