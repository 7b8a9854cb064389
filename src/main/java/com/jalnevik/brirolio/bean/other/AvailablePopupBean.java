package com.jalnevik.brirolio.bean.other;

/**
 * Whether one popup the app asked about (popups/available) may be shown now.
 */
public class AvailablePopupBean {
    public String popups_id;
    public boolean available;
}
