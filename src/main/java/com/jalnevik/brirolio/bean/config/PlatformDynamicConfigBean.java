package com.jalnevik.brirolio.bean.config;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * platform_global.json: maintenance window, payment deadlines per currency and red-packet limits.
 */
public class PlatformDynamicConfigBean extends ConfigBaseBean {
    public Maintenance maintenance;
    public Map<String, OtcConfigBean> otc;
    public Map<String, OtcConfigBean> gift_card;
    public RedPacket red_packet;
    /** Currencies and coins the currency pickers pin on top, in this order. */
    public List<String> hot_currency_codes;
    public List<String> hot_coin_codes;

    public static class Maintenance {
        public boolean enabled;
        public long start;
        public long end;
        public String mainland_url;
        public String oversea_url;
    }

    /** Payment deadline bounds ("min", "max") in minutes; the fee rate per coin (charge_rate, in percent). */
    public static class OtcConfigBean {
        public Map<String, Integer> payment_deadline;
        public Map<String, String> charge_rate;
    }

    public static class RedPacket {
        public Map<String, BigDecimal> max_limit;
        public Map<String, BigDecimal> min_limit;
        public Map<String, BigDecimal> single_max_limit;
    }
}
