package com.jalnevik.brirolio.bean.otc.advertise;

/**
 * An advertisement of the gift-card list; discount_rate is the card's rate.
 */
public class GiftCardAdvertisement extends BaseAdvertisement {
    public String discount_rate;
}
