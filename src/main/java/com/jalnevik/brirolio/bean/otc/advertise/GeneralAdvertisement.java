package com.jalnevik.brirolio.bean.otc.advertise;

/**
 * An advertisement of the general (crypto for fiat) list.
 */
public class GeneralAdvertisement extends BaseAdvertisement {
    public String discount_rate;
}
