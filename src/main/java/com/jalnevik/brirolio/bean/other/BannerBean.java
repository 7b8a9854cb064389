package com.jalnevik.brirolio.bean.other;

/**
 * A home or gift-card banner.
 */
public class BannerBean {
    public String id;
    public String imageUrl;
    public String url;
    public String title;
}
