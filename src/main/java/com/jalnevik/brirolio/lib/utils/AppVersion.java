/*
 * Parses a version name such as "2.13.1-beta" into an int array of its dot-separated parts and
 * orders versions part by part, treating missing trailing parts as zero, so "1.2" and "1.2.0"
 * compare equal. equals and hashCode follow the same rule, so such versions also match as set or
 * map keys.
 */
package com.jalnevik.brirolio.lib.utils;

import java.util.Arrays;

/**
 * A dotted version name ("2.13.1", an optional "-suffix" ignored), compared part by part.
 */
public final class AppVersion implements Comparable<AppVersion> {

    private final int[] parts;

    private AppVersion(int[] parts) {
        this.parts = parts;
    }

    /** @throws NumberFormatException when a part of the name is not a number */
    public static AppVersion createAppVersion(String versionName) {
        String name = versionName.trim();
        int dash = name.indexOf('-');
        if (dash >= 0) {
            // Drops the suffix: "2.13.1-rc2" becomes "2.13.1".
            name = name.substring(0, dash);
        }
        // An empty name splits into one empty item, which makes parseInt throw.
        String[] items = name.split("\\.");
        int[] parts = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            parts[i] = Integer.parseInt(items[i]);
        }
        return new AppVersion(parts);
    }

    @Override
    public int compareTo(AppVersion other) {
        int n = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < n; i++) {
            // The shorter version is padded with zeros: comparing 1.2 with 1.2.1 meets 0 against 1
            // and returns -1.
            int a = i < parts.length ? parts[i] : 0;
            int b = i < other.parts.length ? other.parts[i] : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppVersion && compareTo((AppVersion) o) == 0;
    }

    @Override
    public int hashCode() {
        int len = parts.length;
        // Trailing zeros are trimmed before hashing so that 1.2 and 1.2.0, which compare equal,
        // also hash alike.
        while (len > 0 && parts[len - 1] == 0) {
            len--;
        }
        return Arrays.hashCode(Arrays.copyOf(parts, len));
    }
}
