package com.jalnevik.brirolio.bean.otc.advertise;

import java.util.List;

public class AccountThresholdsResponse {
    public List<Threshold> general_account_thresholds;
    public List<Threshold> gift_card_account_thresholds;

    /** Balance an account needs to publish an ad of one trade type in one crypto currency. */
    public static class Threshold {
        public String crypto_currency;
        public String trade_type;
        public String threshold;
    }
}
