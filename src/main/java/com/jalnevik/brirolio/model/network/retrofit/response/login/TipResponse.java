/*
 * Generic Response that adds a tip string beside the usual result.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.login;

import com.jalnevik.brirolio.model.network.retrofit.response.Response;

public class TipResponse<T> extends Response<T> {
    public String tip;
}
