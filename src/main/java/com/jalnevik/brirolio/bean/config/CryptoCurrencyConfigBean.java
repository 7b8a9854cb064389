/*
 * Extends ConfigBaseBean with string-keyed maps: four hold integer values, while
 * blockchain_address and blockchain_tx hold strings.
 */
package com.jalnevik.brirolio.bean.config;

import java.util.Map;

public class CryptoCurrencyConfigBean extends ConfigBaseBean {
    public Map<String, Integer> scale;
    public Map<String, Integer> deposit_confirm;
    public Map<String, Integer> deposit_time;
    public Map<String, Integer> withdraw_time;
    public Map<String, String> blockchain_address;
    public Map<String, String> blockchain_tx;
}
