/*
 * Generic list of asset accounts, typed by the caller's T.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

import java.util.List;

public class AssetListResponse<T> {
    public List<T> accounts;
}
