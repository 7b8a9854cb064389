/*
 * Wraps the country_codes list of CountryContainer entries from a country list response.
 */
package com.jalnevik.brirolio.bean.kyc;

import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer;
import java.util.List;

public class CountryListResponse {
    public List<CountryContainer> country_codes;
}
