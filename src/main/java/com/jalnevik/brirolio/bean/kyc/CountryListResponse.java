package com.jalnevik.brirolio.bean.kyc;

import java.util.List;

public class CountryListResponse {
    public List<String> country_codes;
}
