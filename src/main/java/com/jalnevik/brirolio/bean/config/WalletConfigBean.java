package com.jalnevik.brirolio.bean.config;

import java.util.List;

public class WalletConfigBean {
    /**
     * Both lists stay null until assigned.
     */
    public List<String> exchange_list;
    public List<String> otc_list;
}
