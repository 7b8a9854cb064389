package com.jalnevik.brirolio.bean.wallet.margin;

import com.jalnevik.brirolio.bean.wallet.AssetItemBean;

public class MarginSymbolAssetBean {
    public String symbol;
    public AssetItemBean base;
    public AssetItemBean quote;
    public String status;
    public String margin_ratio;
}
