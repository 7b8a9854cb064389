/*
 * Authenticator secret key and its QR code for setting it up.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.settings;

public class GoogleAuthKeyResponse {
    public String key;
    public String qr_code;
}
