/*
 * Holds string keys and an error result code shared inside the SDK; the JvmName annotation lets
 * Java callers reach them as static members of IxsafenConstants.
 */
@file:JvmName("IxsafenConstants")

package com.ixsafen.android.sdk.capture.internal

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
const val IXSAFEN_CONFIG: String = "ixsafen_config"

@InternalIxsafenApi
const val IXSAFEN_SESSION_ID: String = "ixsafen_session_id"

@InternalIxsafenApi
const val IXSAFEN_REMOTE_CONFIG: String = "ixsafen_remote_config"

@InternalIxsafenApi
const val IXSAFEN_EXCEPTION_RESULT: String = "ixsafen_exception_result"

@InternalIxsafenApi
const val IXSAFEN_EXIT_CODE: String = "ixsafen_exit_code"

/**
 * -2 lies outside Android's RESULT_OK (-1) and RESULT_CANCELED (0).
 */
@InternalIxsafenApi
const val RESULT_ERROR: Int = -2

@InternalIxsafenApi
const val IXSAFEN_UPLOAD_RESULT: String = "ixsafen_upload_result"
