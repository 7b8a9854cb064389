package com.jalnevik.brirolio.support.biometric

/** Marks a String holding a biometric purpose. */
@Retention(AnnotationRetention.SOURCE)
annotation class BiometricPurpose
