package com.jalnevik.brirolio.bean.exchange;

import java.math.BigDecimal;

/**
 * One fill of an exchange order (a row of the order's fill history).
 */
public class ExchangeOrderItemBean {
    public long created;
    public BigDecimal price;
    public BigDecimal quantity;
    public BigDecimal fee;
    public String fee_currency;
    public BigDecimal amount;
}
