/*
 * Carries a biometric identifier and whether biometrics are enabled for it.
 */
package com.jalnevik.brirolio.bean.biometric;

public class BiometricStateResponse {
    public String identifier;
    public boolean enabled;
}
