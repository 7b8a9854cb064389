/*
 * Holds one past trade as filled from a response: its currencies, amount, quantity, creation time,
 * raw stage, both parties and payment providers. It has no behaviour.
 */
package com.jalnevik.brirolio.bean.otc.order;

import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.user.ChatUserBean;
import java.math.BigDecimal;
import java.util.List;

/**
 * A past trade with another user.
 */
public class TrustTradeBean {
    public String id;
    public String crypto_currency;
    public String currency;
    public BigDecimal amount;
    public BigDecimal quantity;
    public long created;
    public RawStage raw_stage;
    public ChatUserBean buyer;
    public ChatUserBean seller;
    public List<PaymentProviderItemBean> payment_providers;
}
