package com.ixsafen.api.client.token.sdk.tokenencoding;

/** The header form of SDK (JWT) tokens: {@code Bearer <value>}. */
public class SdkTokenEncoder implements TokenEncoder {
    @Override
    public String encode(String token) {
        return "Bearer " + token;
    }
}
