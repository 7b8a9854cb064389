package com.ixsafen.api.client.token.sdk.tokenencoding;

/** The header form of the older SDK tokens: {@code Token token=<value>}. */
public class LegacyTokenEncoder implements TokenEncoder {
    @Override
    public String encode(String token) {
        return "Token token=" + token;
    }
}
