package com.jalnevik.brirolio.bean.exchange;

/**
 * A spot or margin order.
 */
public class ExchangeOrderBean {
    public String id;
    public String symbol;
    public String side;
    public String type;
    public String price;
    public String quantity;
    public String amount;
    public String executed_quantity;
    public String average_price;
    public String total_fee;
    public String status;
    public long created;

    /** True for a buy order. */
    public boolean isSideBuy() {
        return "BUY".equalsIgnoreCase(side);
    }

    /** The order type: LIMIT, MARKET, ... */
    public String getOrderType() {
        return type;
    }
}
