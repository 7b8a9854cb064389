package com.jalnevik.brirolio.bean.other;

/**
 * One entry of popups/available: whether the popup with this id may be shown to the user now.
 */
public class AvailablePopupBean {
    public String popups_id;
    public boolean available;
}
