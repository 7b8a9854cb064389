/*
 * Strips rejected characters from each piece of text typed or pasted into a password field.
 */
package com.jalnevik.brirolio.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only visible ASCII characters (no spaces) into a password field.
 */
public class PasswordInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean ok = c > ' ' && c < 127;
            // Returning null keeps the input as it is. A builder is made only at the first
            // rejected character, seeded with the accepted prefix, so "ab c" becomes "abc".
            if (!ok && kept == null) kept = new StringBuilder(source.subSequence(start, i));
            else if (ok && kept != null) kept.append(c);
        }
        return kept;
    }
}
