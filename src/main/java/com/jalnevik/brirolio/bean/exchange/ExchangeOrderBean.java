package com.jalnevik.brirolio.bean.exchange;

import android.content.Context;

import com.jalnevik.brirolio.R;

import java.math.BigDecimal;

/**
 * A spot or margin order.
 */
public class ExchangeOrderBean {
    public String id;
    public String symbol;
    public String side;
    public String type;
    public BigDecimal price;
    public String quantity;
    public String amount;
    public String executed_quantity;
    public BigDecimal average_price;
    public String total_fee;
    public OrderStatus status;
    public long created;

    /** True for a buy order. */
    public boolean isSideBuy() {
        return "BUY".equalsIgnoreCase(side);
    }

    /** The order type: LIMIT, MARKET, ... */
    public String getOrderType() {
        return type;
    }

    /** The side as shown on an order row: Buy or Sell. */
    public String getOrderType(Context context) {
        return context.getString(isSideBuy() ? R.string.buy : R.string.sell);
    }
}
