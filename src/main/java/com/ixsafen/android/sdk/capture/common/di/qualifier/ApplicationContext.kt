package com.ixsafen.android.sdk.capture.common.di.qualifier

import javax.inject.Qualifier

/** Marks the application Context (as opposed to an activity's). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
