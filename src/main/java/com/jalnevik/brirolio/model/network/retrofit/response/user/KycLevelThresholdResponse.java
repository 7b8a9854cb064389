/*
 * Carries one currency's threshold values, as strings, for the none, document and face levels.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.user;

public class KycLevelThresholdResponse {

    public static final String UNLIMITED = "unlimited";

    public String currency;

    public String none;

    public String document;

    public String face;
}
