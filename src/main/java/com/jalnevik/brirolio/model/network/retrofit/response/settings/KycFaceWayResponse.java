package com.jalnevik.brirolio.model.network.retrofit.response.settings;

import java.util.List;

/**
 * The liveness checks offered for a country.
 */
public class KycFaceWayResponse {
    public List<String> types;
}
