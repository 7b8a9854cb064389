package com.jalnevik.brirolio.bean.wallet;

import java.math.BigDecimal;

/**
 * One incoming (deposit) record of a coin, as the incoming-transaction lists return it.
 */
public class IncomingBean {
    public String txid;
    public String token_type;
    public BigDecimal quantity;
}
