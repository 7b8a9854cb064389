package com.ixsafen.android.sdk.capture.common.di

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlin.annotation.MustBeDocumented

/**
 * Scope of the fragment dependency
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@InternalIxsafenApi
public annotation class FragmentScope
