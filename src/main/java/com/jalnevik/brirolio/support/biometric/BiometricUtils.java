/*
 * Empty final class with no members or behavior.
 */
package com.jalnevik.brirolio.support.biometric;

public final class BiometricUtils {
}
