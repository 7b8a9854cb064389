/*
 * Top-level configuration combining a timestamp with advertise, wallet and chat_before_order
 * sections.
 */
package com.jalnevik.brirolio.bean.config;

public class ConfigurationBean {
    public long timestamp;
    public AdvertiseConfigBean advertise;
    public WalletConfigBean wallet;
    public ChatBeforeOrderConfigBean chat_before_order;
}
