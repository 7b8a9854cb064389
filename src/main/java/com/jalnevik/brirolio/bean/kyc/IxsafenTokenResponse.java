/*
 * Holds the single token string this response carries, nothing else.
 */
package com.jalnevik.brirolio.bean.kyc;

public class IxsafenTokenResponse {
    public String token;
}
