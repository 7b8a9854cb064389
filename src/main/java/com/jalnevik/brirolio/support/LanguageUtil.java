package com.jalnevik.brirolio.support;

/**
 * The name some callers use for {@link LanguageUtils}; all members are its own.
 */
public final class LanguageUtil extends LanguageUtils {
    private LanguageUtil() {
    }
}
