package com.jalnevik.brirolio.bean.wallet;

import java.math.BigDecimal;

/**
 * One outgoing (withdraw) record of a coin, as the outgoing-transaction lists return it.
 */
public class OutGoingBean {
    public String id;
    public String address;
    public String token_type;
    public BigDecimal quantity;
}
