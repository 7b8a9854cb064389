package com.jalnevik.brirolio.bean.otc.advertise;

import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.otc.Tag;
import com.jalnevik.brirolio.bean.user.ChatUserBean;

import java.util.List;

/**
 * Fields every advertisement of the v3 lists has.
 */
public class BaseAdvertisement {
    public String id;
    public String currency;
    public String crypto_currency;
    public String price;
    public String min_amount;
    public String max_amount;
    public String price_ngn;
    public String currency_to_usd_margin_price;
    public boolean require_identification;
    public ChatUserBean advertiser;
    public List<PaymentProviderItemBean> payment_providers;
    public List<String> exact_amounts;
    public List<Tag> tags;
}
