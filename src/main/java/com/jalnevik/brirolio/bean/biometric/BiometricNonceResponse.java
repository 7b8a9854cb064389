/*
 * Carries the single nonce that a biometric nonce request returns.
 */
package com.jalnevik.brirolio.bean.biometric;

public class BiometricNonceResponse {
    public String nonce;
}
