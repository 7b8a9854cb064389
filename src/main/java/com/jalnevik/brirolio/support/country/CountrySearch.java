package com.jalnevik.brirolio.support.country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filters the picker's list by what the user typed (case-insensitive, anywhere in the text).
 */
public final class CountrySearch {
    private CountrySearch() {
    }

    /** Countries whose name, code or dialling code contains the keyword. */
    public static List<CountryBean> search(String keyword, List<CountryBean> list) {
        List<CountryBean> results = new ArrayList<>();
        for (CountryBean c : list) {
            if (matches(keyword, c.name, c.countryName, c.code, c.phoneCode, c.dialCode)) results.add(c);
        }
        return results;
    }

    /** Currencies whose code or name contains the keyword. */
    public static List<CountryBean> searchCurrency(String keyword, List<CountryBean> list) {
        List<CountryBean> results = new ArrayList<>();
        for (CountryBean c : list) {
            if (matches(keyword, c.currencyCode, c.currencyName, c.currency)) results.add(c);
        }
        return results;
    }

    private static boolean matches(String keyword, String... values) {
        String k = nullToEmpty(keyword).toLowerCase(Locale.ROOT);
        for (String v : values) {
            if (v != null && v.toLowerCase(Locale.ROOT).contains(k)) return true;
        }
        return false;
    }

    static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
