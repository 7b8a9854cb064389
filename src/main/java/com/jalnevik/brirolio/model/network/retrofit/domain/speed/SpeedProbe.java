/*
 * Contract for latency probes, where UNREACHABLE (Long.MAX_VALUE) marks a failed measurement.
 */
package com.jalnevik.brirolio.model.network.retrofit.domain.speed;

public interface SpeedProbe {

    long UNREACHABLE = Long.MAX_VALUE;

    boolean isEnabled();

    long measureLatency(String host, String dnsServer);
}
