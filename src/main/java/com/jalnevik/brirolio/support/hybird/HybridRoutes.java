/*
 * String constants for route paths, each beginning with a slash, that name pages within hybrid web
 * content.
 */
package com.jalnevik.brirolio.support.hybird;

public class HybridRoutes {

    public static final String USER_GUIDE_EXCHANGE_PATH = "/user-guide/exchange";
    public static final String USER_GUIDE_MARGIN_PATH = "/user-guide/margin";
    public static final String KYC_DOCUMENT_PATH = "/questions/kyc-document";
    public static final String RED_PACKET_MINE_PATH = "/red-packet/mine";
}
