/*
 * Sorts by currencySection in case-sensitive String order, then breaks ties by currencyCode
 * ignoring case; a null field counts as empty and so sorts first.
 */
package com.jalnevik.brirolio.support.country;

import java.util.Comparator;

/**
 * Orders currencies by their list section, then by currency code.
 */
public class CountryNameComparator implements Comparator<CountryBean> {
    @Override
    public int compare(CountryBean o1, CountryBean o2) {
        int bySection = CountrySearch.nullToEmpty(o1.currencySection).compareTo(CountrySearch.nullToEmpty(o2.currencySection));
        if (bySection != 0) return bySection;
        return CountrySearch.nullToEmpty(o1.currencyCode).compareToIgnoreCase(CountrySearch.nullToEmpty(o2.currencyCode));
    }
}
