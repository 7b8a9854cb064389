package com.jalnevik.brirolio.bean;

/**
 * A hot patch offered by the version check (w/android/version).
 */
public class PatchUpgradeBean {
    public String version;
    public String url;
    public String hash;
}
