/*
 * Sorts by countrySection in case-sensitive String order, then breaks ties by name ignoring case;
 * a null field counts as empty and so sorts first.
 */
package com.jalnevik.brirolio.support.country;

import java.util.Comparator;

/**
 * Orders countries by their list section, then by name.
 */
public class CountryRegisterComparator implements Comparator<CountryBean> {
    @Override
    public int compare(CountryBean o1, CountryBean o2) {
        int bySection = CountrySearch.nullToEmpty(o1.countrySection).compareTo(CountrySearch.nullToEmpty(o2.countrySection));
        if (bySection != 0) return bySection;
        return CountrySearch.nullToEmpty(o1.name).compareToIgnoreCase(CountrySearch.nullToEmpty(o2.name));
    }
}
