package com.jalnevik.brirolio.bean.hybird;

/**
 * One H5 module the server offers (w/hybrid/resource): its id, version, download URL and MD5 of
 * the zip. Higher priority installs first; ties go by build time, oldest first.
 */
public class ModuleBean {
    public String id;
    public int version_code;
    public int priority;
    public long build_time;
    public String build_patch;
    public String patch_hash;
}
