/*
 * Splits a token on dots and decodes its header, payload or signature segment with
 * Base64Codec.decodeToString. A null token, or one without exactly three segments, yields null
 * from every getter. Unlike SdkTokenDecoder, no '-' or '_' replacement happens before decoding.
 */
package com.ixsafen.api.client.token.sdk;

import com.ixsafen.api.client.codec.binary.Base64Codec;

public class SdkTokenSegments {

    private static final String segmentSeparator = "\\.";
    private static final int headerIndex = 0;
    private static final int payloadIndex = 1;
    private static final int signatureIndex = 2;
    private static final int segmentCount = 3;

    private SdkTokenSegments() { }

    public static String getHeader(String token) {
        return decodeSegment(token, headerIndex);
    }

    public static String getPayload(String token) {
        return decodeSegment(token, payloadIndex);
    }

    public static String getSignature(String token) {
        return decodeSegment(token, signatureIndex);
    }

    private static String decodeSegment(final String token, final int segmentIndex) {
        //noinspection ConstantConditions
        final String[] segments = token != null ? token.split(segmentSeparator) : null;
        if (segments == null || segments.length != segmentCount) {
            return null;
        }
        return Base64Codec.decodeToString(segments[segmentIndex]);
    }
}
