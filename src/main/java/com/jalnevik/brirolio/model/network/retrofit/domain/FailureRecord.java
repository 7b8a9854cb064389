/*
 * One failure of a host and DNS IP pair, timestamped for FailureTracker.
 */
package com.jalnevik.brirolio.model.network.retrofit.domain;

public class FailureRecord {
    public String host;
    public String ip;
    public long timestampMillis;
}
