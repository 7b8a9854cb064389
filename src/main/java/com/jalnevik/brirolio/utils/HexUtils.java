/*
 * Converts between byte arrays and uppercase hexadecimal strings, two characters per byte with the
 * high nibble first. Decoding accepts either letter case through Character.digit.
 */
package com.jalnevik.brirolio.utils;

public class HexUtils {
    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    private static byte[] decodeHexChars(char[] hexChars) {
        final int len = hexChars.length;

        // "111" is not a valid hex encoding.
        if ((len & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }

        final byte[] out = new byte[len >> 1];

        // two characters form the hex value.
        for (int i = 0, j = 0; j < len; i++) {
            int f = Character.digit(hexChars[j], 16);
            if (f == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + j);
            }
            j++;
            f = f << 4;
            f = f | Character.digit(hexChars[j], 16);
            if (f == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + j);
            }
            j++;
            out[i] = (byte) (f & 0xFF);
        }

        return out;
    }

    public static byte[] decodeHex(String srcHex) {
        return decodeHexChars(srcHex.toCharArray());
    }

    /**
     * Same output as encodeHex.
     */
    public static String encodeHexString(byte[] srcBytes) {
        return encodeHex(srcBytes);
    }

    public static String encodeHex(byte[] srcBytes) {
        final StringBuilder hexChars = new StringBuilder(srcBytes.length * 2);
        for (final byte b : srcBytes) {
            // low nibble as int
            final int bi = b & 0xF;
            hexChars.append(HEX_CHARS[(b >> 4) & 0x0F]);
            hexChars.append(HEX_CHARS[bi]);
        }
        return hexChars.toString();
    }
}
