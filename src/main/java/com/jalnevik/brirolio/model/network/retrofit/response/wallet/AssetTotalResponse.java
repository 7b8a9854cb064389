/*
 * Reads the JSON assets array into a map keyed by item type, and keeps one currency value taken
 * from the items.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnevik.brirolio.bean.wallet.AssetTotalBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetTotalResponse {
    @JsonIgnore
    public Map<String, AssetTotalBean> assets;
    @JsonIgnore
    public String fiat_crypto_currency;

    @JsonProperty("assets")
    public void setAssets(List<AssetTotalBean> assets) {
        // A new map replaces any earlier one. A repeated type keeps the later item, and the
        // currency ends up as the last item's crypto_currency.
        this.assets = new HashMap<>();
        for (AssetTotalBean assetTotalBean : assets) {
            this.assets.put(assetTotalBean.type, assetTotalBean);
            fiat_crypto_currency = assetTotalBean.crypto_currency;
        }
    }
}
