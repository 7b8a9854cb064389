/*
 * Wraps Android's Base64 with NO_WRAP so encoded output has no line breaks, and builds lower-case
 * hex from a sixteen-digit lookup table.
 */
package com.jalnevik.brirolio.lib.utils;

import android.util.Base64;

/**
 * Base64 (no line breaks) and hex encoding.
 */
public final class EncodeUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private EncodeUtils() {
    }

    public static byte[] base64Encode(byte[] input) {
        return Base64.encode(input, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(byte[] input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }

    /** Lower-case hex of the bytes. */
    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The high nibble comes first, and the mask undoes sign extension of negative bytes:
            // 0xAB (-85) gives indexes 10 then 11, which is "ab".
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
