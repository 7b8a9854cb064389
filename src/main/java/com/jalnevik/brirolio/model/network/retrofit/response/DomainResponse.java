/*
 * A plain data holder for the host list: top-level weights and flags, then domains, each with its
 * own priority and DNS entries. Lists start empty, not null, when built without them.
 */
package com.jalnevik.brirolio.model.network.retrofit.response;

import java.util.ArrayList;
import java.util.List;

/**
 * The API hosts to rank (assets/config/candidates.json, the cached copy, or cybertron/candidates).
 */
public class DomainResponse {
    public long timestamp;
    public String host;
    public boolean enable;
    public float weight_priority;
    public float weight_speed;
    public List<DomainItem> domains = new ArrayList<>();

    public static class DomainItem {
        public String id;
        public String domain;
        public String scheme;
        public int priority;
        /**
         * Each domain carries its own IP candidates, ranked by their priority.
         */
        public List<DnsItem> dns = new ArrayList<>();
    }

    public static class DnsItem {
        public String ip;
        public int priority;
    }
}
