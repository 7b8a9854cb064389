package com.jalnevik.brirolio.bean.otc.order;

import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.otc.Stage;
import com.jalnevik.brirolio.bean.user.ChatUserBean;

import java.math.BigDecimal;

/**
 * One OTC trade (order) with its stage.
 */
public class AdvertiseTradeBean {
    public String id;
    public String chat_id;
    public String advertiser_id;
    public String advertisement_type;
    public String crypto_currency;
    public String currency;
    public BigDecimal quantity;
    public BigDecimal amount;
    public BigDecimal price;
    public Stage stage;
    public RawStage raw_stage;
    public ChatUserBean seller;
    public ChatUserBean buyer;
    public DisputeData dispute;
    public long created;
    public long updated;
    public long expiration;
    public long complaint_limit_timestamp;

    /**
     * Milliseconds since the trade last changed.
     */
    public long getUpdateTimeDifferenceMilliseconds() {
        return System.currentTimeMillis() - updated;
    }
}
