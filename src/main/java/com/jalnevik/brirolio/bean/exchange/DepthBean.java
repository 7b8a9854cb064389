package com.jalnevik.brirolio.bean.exchange;

import java.util.List;

/**
 * Order book levels, each [price, quantity].
 */
public class DepthBean {
    public String symbol;
    public int price_precision;
    public List<List<String>> asks;
    public List<List<String>> bids;
}
