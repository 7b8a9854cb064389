package com.jalnevik.brirolio.bean.config;

import java.util.List;
import java.util.Map;

/**
 * Remote config "operation_config": share links per language and business, popular countries.
 */
public class OperationConfigBean {
    public Map<String, Map<String, String>> share_url;
    public List<String> ip_hot_country;
}
