package com.jalnevik.brirolio.bean.config;

/**
 * One entry of the config directory: where to fetch the file, its MD5 and version time.
 */
public class ConfigDownloadItemBean {
    public String download_url;
    public String md5;
    public long updated_at;
}
