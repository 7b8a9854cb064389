package com.ixsafen.api.client.token.sdk;

import com.ixsafen.api.client.token.sdk.tokenencoding.LegacyTokenEncoder;
import com.ixsafen.api.client.token.sdk.tokenencoding.SdkTokenEncoder;
import com.ixsafen.api.client.token.sdk.tokenencoding.TokenEncoder;

/**
 * Creates {@link InternalSDKToken} instances, each bound to one of two token encoders.
 */
public final class SdkTokenFactory {

    /**
     * Both encoders are single static instances, shared by every token the factory creates.
     */
    private final static TokenEncoder primaryEncoder = new LegacyTokenEncoder();
    private final static TokenEncoder secondaryEncoder = new SdkTokenEncoder();

    /**
     * Binds SdkTokenEncoder, which is held in secondaryEncoder. The legacy method below binds
     * LegacyTokenEncoder from primaryEncoder.
     */
    public static InternalSDKToken createSdkToken(final String token, final String environment) {
        return new InternalSDKToken(token, environment, secondaryEncoder);
    }

    public static InternalSDKToken createLegacySdkToken(final String token, final String environment) {
        return new InternalSDKToken(token, environment, primaryEncoder);
    }

}
