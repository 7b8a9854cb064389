// Stands in for WalletConnectKit's config (the WalletConnect v1 helper the app bundles under this package, not in
// the tree): the bridge and the app's own description shown to the wallet.
package com.brirolio.walletconnectkit.api;

import android.content.Context;

public class WalletConnectKitConfig {

    final Context context;
    final String bridgeUrl;
    final String appUrl;
    final String appName;
    final String appDescription;

    public WalletConnectKitConfig(Context context, String bridgeUrl, String appUrl, String appName, String appDescription) {
        this.context = context;
        this.bridgeUrl = bridgeUrl;
        this.appUrl = appUrl;
        this.appName = appName;
        this.appDescription = appDescription;
    }
}
