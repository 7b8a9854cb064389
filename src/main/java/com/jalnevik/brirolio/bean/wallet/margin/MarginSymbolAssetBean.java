/*
 * Treats a symbol's margin account as one IAsset keyed by symbol. lock and unlocked pass the item
 * on to whichever of base or quote holds the item's coin, and that AssetItemBean moves the
 * quantity between available and holds.
 */
package com.jalnevik.brirolio.bean.wallet.margin;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.jalnevik.brirolio.bean.wallet.AssetItemBean;
import com.jalnevik.brirolio.bean.wallet.LockItemBean;
import com.jalnevik.brirolio.model.repository.wallet.IAsset;

import android.text.TextUtils;

/**
 * The margin account of one symbol: its base and quote coins.
 */
@JsonDeserialize(as = MarginSymbolAssetBean.class)
public class MarginSymbolAssetBean implements IAsset {
    public String symbol;
    public AssetItemBean base;
    public AssetItemBean quote;
    public String status;
    public String margin_ratio;
    public long sequence_number;

    @JsonIgnore
    @Override
    public String getKey() {
        return symbol;
    }

    @Override
    public void lock(LockItemBean item) {
        AssetItemBean asset = assetOf(item);
        if (asset != null) asset.lock(item);
    }

    @Override
    public void unlocked(LockItemBean item) {
        AssetItemBean asset = assetOf(item);
        if (asset != null) asset.unlocked(item);
    }

    /**
     * base is checked before quote, so if both sides have the same coin only base changes. A coin
     * matching neither side, or a null side, makes lock and unlocked do nothing. TextUtils.equals
     * counts two nulls as equal.
     */
    private AssetItemBean assetOf(LockItemBean item) {
        if (base != null && TextUtils.equals(base.crypto_currency, item.crypto_currency)) return base;
        if (quote != null && TextUtils.equals(quote.crypto_currency, item.crypto_currency)) return quote;
        return null;
    }
}
