package com.jalnevik.brirolio.bean.config;

/**
 * Base of a downloadable config file: the newer updated_at wins.
 */
public class ConfigBaseBean {
    public long updated_at;
}
