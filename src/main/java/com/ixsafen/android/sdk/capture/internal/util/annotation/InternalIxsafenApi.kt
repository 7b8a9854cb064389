package com.ixsafen.android.sdk.capture.internal.util.annotation

/**
 * Marks declarations that are public only so the SDK's own modules can reach them; not part of the
 * SDK's public API.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class InternalIxsafenApi
