/*
 * Holds advertiser and customer message lists, each map keyed by string.
 */
package com.jalnevik.brirolio.bean.config;

import java.util.List;
import java.util.Map;

public class ChatMessageGroup {
    public Map<String, List<String>> advertiser;
    public Map<String, List<String>> customer;
}
