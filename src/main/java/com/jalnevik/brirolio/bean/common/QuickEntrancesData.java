package com.jalnevik.brirolio.bean.common;

/**
 * One quick-entrance tile of the home screen (home config quickEntrances): its image, the link it
 * opens and the serial number reported when it is tapped.
 */
public class QuickEntrancesData {
    public String pic;
    public String redirect;
    public String serial_number;
}
