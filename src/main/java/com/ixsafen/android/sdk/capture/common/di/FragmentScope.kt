package com.ixsafen.android.sdk.capture.common.di

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlin.annotation.MustBeDocumented
import javax.inject.Scope

/**
 * Scope of the fragment dependency
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@InternalIxsafenApi
public annotation class FragmentScope
