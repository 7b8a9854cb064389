package com.jalnevik.brirolio.bean.otc.advertise;

public class AccountThresholdsResponse {
    public Object general_account_thresholds;
    public Object gift_card_account_thresholds;
}
