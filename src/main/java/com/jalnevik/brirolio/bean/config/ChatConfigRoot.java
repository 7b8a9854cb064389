package com.jalnevik.brirolio.bean.config;

import java.util.Map;

/**
 * Remote config "chat_config": quick messages before an order, by ad type then currency.
 */
public class ChatConfigRoot {
    public Map<String, Map<String, ChatBeforeOrderConfigBean>> chat_before_order;
}
