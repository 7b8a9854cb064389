/*
 * Holds the fields shared by the general and gift-card advertisement types, as filled from the
 * list responses. min_amount and max_amount are kept as strings while price is a BigDecimal.
 */
package com.jalnevik.brirolio.bean.otc.advertise;

import com.jalnevik.brirolio.bean.otc.OldPaymentProvider;
import com.jalnevik.brirolio.bean.user.UserProfileBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Fields every advertisement of the v3 lists has.
 */
public class BaseAdvertisement {
    public String id;
    public String currency;
    public String crypto_currency;
    public BigDecimal price;
    public String min_amount;
    public String max_amount;
    public String price_ngn;
    public BigDecimal currency_to_usd_margin_price;
    public boolean require_identification;
    public UserProfileBean advertiser;
    public List<OldPaymentProvider> payment_providers;
    public List<Double> exact_amounts;
    public List<String> tags;
}
