/*
 * OkHttp resolver that answers every hostname with the current pinned IP while DomainManager is
 * enabled and holds a non-empty IP; otherwise it uses the system resolver.
 */
package com.jalnevik.brirolio.model.network.retrofit.domain;

import androidx.annotation.NonNull;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class DomainDns implements Dns {

    private static DomainDns INSTANCE;

    public static DomainDns getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DomainDns();
        }
        return INSTANCE;
    }

    private DomainDns() {
    }

    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        if (DomainManager.getInstance().isEnabled()) {
            String dnsIp = DomainManager.getInstance().getCurrentDnsIp();
            if (dnsIp != null) {
                // getAllByName on an IP literal parses it without a network lookup, so the result
                // is that single address.
                return Arrays.asList(InetAddress.getAllByName(dnsIp));
            }
        }
        return Dns.SYSTEM.lookup(hostname);
    }
}
