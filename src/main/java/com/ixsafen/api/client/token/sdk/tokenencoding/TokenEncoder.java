package com.ixsafen.api.client.token.sdk.tokenencoding;

/** Turns a token into the value of the Authorization header. */
public interface TokenEncoder {
    String encode(String token);
}
