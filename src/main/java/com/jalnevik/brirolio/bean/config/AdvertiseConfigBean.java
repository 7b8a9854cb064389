/*
 * Configuration section holding one list of strings, new_tag.
 */
package com.jalnevik.brirolio.bean.config;

import java.util.ArrayList;

public class AdvertiseConfigBean {
    public ArrayList<String> new_tag;
}
