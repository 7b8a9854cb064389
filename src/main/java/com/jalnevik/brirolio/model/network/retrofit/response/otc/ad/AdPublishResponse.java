/*
 * Advertisement publish reply; advertisement and prefs are kept untyped.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.otc.ad;

public class AdPublishResponse {
    public Object advertisement;
    public String country;
    public Object prefs;
}
