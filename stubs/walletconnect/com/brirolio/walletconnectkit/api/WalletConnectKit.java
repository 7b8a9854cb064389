// Stands in for WalletConnectKit (the WalletConnect v1 helper the app bundles under this package, not in the tree):
// a session gets a wc: URI for a wallet app to open and is Connected at once; no bridge is reached, so the wallet
// side (a test or the wallet stand-in) answers through walletApproved / walletRejected.
package com.brirolio.walletconnectkit.api;

import android.net.Uri;

import org.walletconnect.Session;

import java.util.UUID;

public class WalletConnectKit {

    private final WalletConnectKitConfig config;
    private Session.Callback callback;
    private String wcUri;
    private String address;
    private Session.PeerMeta peerMeta;

    private WalletConnectKit(WalletConnectKitConfig config) {
        this.config = config;
    }

    public static class Builder {
        private final WalletConnectKitConfig config;

        public Builder(WalletConnectKitConfig config) {
            this.config = config;
        }

        public WalletConnectKit build() {
            return new WalletConnectKit(config);
        }
    }

    /** The kit whose session was opened last: the one a wallet app answers (see walletApproved). */
    private static WalletConnectKit opened;

    public static WalletConnectKit opened() {
        return opened;
    }

    public void createSession(Session.Callback sessionCallback) {
        opened = this;
        callback = sessionCallback;
        wcUri = "wc:" + UUID.randomUUID() + "@1?bridge=" + Uri.encode(config.bridgeUrl)
                + "&key=" + UUID.randomUUID().toString().replace("-", "");
        sessionCallback.onStatus(Session.Status.Connected);
    }

    public void removeSession() {
        callback = null;
        wcUri = null;
        address = null;
        peerMeta = null;
    }

    /** The wallet side: the wallet named by peer approved the session with this account address. */
    public void walletApproved(String account, Session.PeerMeta peer) {
        address = account;
        peerMeta = peer;
        if (callback != null) callback.onStatus(Session.Status.Approved);
    }

    /** The wallet side: the wallet refused the session. */
    public void walletRejected() {
        if (callback != null) callback.onStatus(new Session.Status.Error(new IllegalStateException("Session rejected")));
    }

    public String getWcUri() {
        return wcUri;
    }

    public String getAddress() {
        return address;
    }

    public Session.PeerMeta getPeerMeta() {
        return peerMeta;
    }
}
