package com.jalnevik.brirolio.bean.other;

/**
 * The home config's contact block: the customer-service accounts the community screen offers.
 */
public class ContactBean {
    public SocialPlatform wechat;

    public static class SocialPlatform {
        public String username;
        public String qrcodeImageUrl;
    }
}
