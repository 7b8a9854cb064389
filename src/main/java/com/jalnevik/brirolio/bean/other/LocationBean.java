package com.jalnevik.brirolio.bean.other;

/**
 * Where the device was last located: coordinates and the country found for them.
 */
public class LocationBean {
    public double latitude;
    public double longitude;
    public String country_code;
    public String country_phone_code;
}
