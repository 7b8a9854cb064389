package com.jalnevik.brirolio.support.biometric

/** Marks a String holding a biometric operation. */
@Retention(AnnotationRetention.SOURCE)
annotation class BiometricOperation
