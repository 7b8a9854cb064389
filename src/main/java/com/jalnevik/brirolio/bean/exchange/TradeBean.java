/*
 * Price, quantity and side stay strings, and created is a long.
 */
package com.jalnevik.brirolio.bean.exchange;

/**
 * One executed trade.
 */
public class TradeBean {
    public String id;
    public String symbol;
    public String price;
    public String quantity;
    public String side;
    public long created;
}
