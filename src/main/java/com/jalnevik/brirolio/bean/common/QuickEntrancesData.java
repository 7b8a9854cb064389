package com.jalnevik.brirolio.bean.common;

/** A quick entrance of the home tab (home config "quickEntrances"): its picture, link and place. */
public class QuickEntrancesData {
    public String pic;
    public String redirect;
    public String serial_number;
}
