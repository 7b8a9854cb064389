/*
 * One server option built by DomainManager: a host and scheme, optionally pinned to a DNS IP, with
 * its probed latency, priorities and computed score.
 */
package com.jalnevik.brirolio.model.network.retrofit.domain;

import androidx.annotation.Nullable;

public class DomainCandidate {
    public String scheme;
    public String domain;
    @Nullable
    public String dnsIp;
    public long latency;
    public int priority;
    public float score;
    public int dnsPriority;
}
