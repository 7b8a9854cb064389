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
    private final static TokenEncoder legacyTokenEncoder = new LegacyTokenEncoder();
    private final static TokenEncoder sdkTokenEncoder = new SdkTokenEncoder();

    /**
     * Binds SdkTokenEncoder, which is held in sdkTokenEncoder. The legacy method below binds
     * LegacyTokenEncoder from legacyTokenEncoder.
     */
    public static InternalSDKToken createSdkToken(final String token, final String environment) {
        return new InternalSDKToken(token, environment, sdkTokenEncoder);
    }

    public static InternalSDKToken createLegacySdkToken(final String token, final String environment) {
        return new InternalSDKToken(token, environment, legacyTokenEncoder);
    }

}
