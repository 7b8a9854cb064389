/*
 * Pairs two chat message groups, one for ad_buy and one for ad_sell.
 */
package com.jalnevik.brirolio.bean.config;

public class ChatBeforeOrderConfigBean {
    public ChatMessageGroup ad_buy;
    public ChatMessageGroup ad_sell;
}
