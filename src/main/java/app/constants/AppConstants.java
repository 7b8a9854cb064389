/*
 * Holds app-wide constants: link scheme and type names, activity codes, web paths, HTTP header
 * names, broadcast action names, country, dialing and currency codes, and numeric limits. Nearly
 * every field is a compile-time constant, which Java inlines into the calling classes, so changing
 * one requires recompiling its users. The two FAQ URLs and REFERRAL_INFO are the exceptions: they
 * live in the class itself and get their values at class initialization or at run time. There are
 * no methods, so any consistency between related values is up to the callers.
 */
package app.constants;

import com.jalnevik.brirolio.bean.user.ReferralInfoBean;
import com.jalnevik.brirolio.AppConfig;

public class AppConstants {
    /**
     * Same text as the cc- prefix of the ModuleTag tags, but they are separate literals, so
     * editing one does not change the other.
     */
    public static final String APP_SCHEME = "cc";
    public static final String LINK_TYPE = "link";
    public static final String USER_TYPE = "user";
    public static final String AD_DETAIL_TYPE = "ad-detail";
    public static final String POSTER_TYPE = "poster";
    public static final String RED_PACKET_TYPE = "redpacket";
    /**
     * Upper case, unlike the lowercase types above; String.equals is case-sensitive, so these must
     * be matched exactly as written.
     */
    public static final String EMAIL_TYPE = "EMAIL";
    public static final String MOBILE_TYPE = "MOBILE";
    public static final String INVITE_CODE_KEY = "invite_code";
    public static final String GIFT_ACTIVITY_CODE = "gift2023";
    public static final String REDIRECT_KEY = "redirect";
    public static final String ACTIVITY_CODE_GXFC = "gxfc2019";
    public static final String ACTIVITY_CODE_CSD = "csd2019";
    public static final String ACTIVITY_CODE_SMLHB = "smlhb2019";
    public static final String ACTIVITY_CODE_QRJ = "qrj2019";
    public static final String NOTIFICATION_BEAN_NAME = "NotificationBean";
    public static final String RED_PACKET_ACT_TYPE = "redpacket_act";
    /**
     * Not a compile-time constant: it is built once, when AppConstants is first initialized, from
     * whatever AppConfig.getBaseUrl() returns then plus the current time in milliseconds. The v
     * value therefore stays the same for the rest of the process. Because the path has no leading
     * slash, a base of "B/" gives "B/w/mobile/mobile-client-faq-buy?v=" followed by that time.
     */
    public static final String FAQ_BUY_URL = AppConfig.getBaseUrl() + "w/mobile/mobile-client-faq-buy?v=" + System.currentTimeMillis();
    public static final String FAQ_SELL_URL = AppConfig.getBaseUrl() + "w/mobile/mobile-client-faq-sell?v=" + System.currentTimeMillis();
    /**
     * Relative paths without a leading slash, so they form a correct URL only when appended to a
     * base ending in a slash, the same assumption the FAQ URLs make.
     */
    public static final String ANNOUNCEMENTS_PATH = "w/acts/announcements/v1";
    public static final String ANNOUNCEMENT_BLOGS_PATH = "w/acts/announcements/blogs";
    public static final String ABOUT_US_PATH = "w/acts/about-us";
    public static final String JOIN_COMMUNITY_PATH = "w/join-community";
    /**
     * Already holds a query after "?", so any further parameter must be joined with "&";
     * HttpRequest.appendQuery does this when the URL contains "?".
     */
    public static final String AFFILIATE_PATH = "w/affiliate?utm_source=cc&utm_medium=app_mine";
    public static final String INVITE_RED_PACKET_PATH = "w/acts/invite-red-packet";
    public static final String OTC_POST_GUIDE_PATH = "w/user-guide/how-to-post-an-otc-offer";
    public static final String GIFT_CARD_POST_GUIDE_PATH = "w/user-guide/how-to-post-a-giftcard-offer";
    public static final String VIDEO_TUTORIAL_PATH = "w/video-tutorial";
    public static final String RED_PACKET_SHARE_TEXT = "#Samplex让红包飞#";
    public static final String POST_OFFER_GUIDE_PATH = "w/user-guide/how-to-post-offer";
    public static final String FACE_VERIFICATION_EXAMPLE_PATH = "w/example-of-face-verification";
    public static final String DOCUMENT_VERIFICATION_EXAMPLE_PATH = "w/example-of-document-verification";
    public static final String MIN_DEPOSIT_WITHDRAWAL_FEE_PATH = "w/minimum-deposit-withdrawal-and-handling-fee";
    public static final String EMAIL_CODE_NOT_RECEIVED_PATH = "w/email-verification-code-not-received";
    public static final String GOOGLE_AUTHENTICATOR_URL = "https://samplex.example/acts/google-authenticator";
    public static final String HELP_CENTER_HOST = "help.samplex.example";
    public static final String SUPPORT_ARTICLE_URL_1 = "https://support.samplex.example/hc/en-us/articles/16779607971993";
    public static final String HELP_ARTICLE_URL_ZH_TW_1 = "https://help.samplex.example/hc/zh-tw/articles/16751731519257";
    public static final String SUPPORT_ARTICLE_URL_2 = "https://support.samplex.example/hc/en-us/articles/16778911242137";
    public static final String HELP_ARTICLE_URL_ZH_TW_2 = "https://help.samplex.example/hc/zh-tw/articles/16752844089753";
    public static final String HELP_ARTICLE_URL_EN_1 = "https://help.samplex.example/hc/en-us/articles/30701990279065";
    public static final String HELP_ARTICLE_URL_ZH_TW_3 = "https://help.samplex.example/hc/zh-tw/articles/30701990279065";
    public static final String HELP_ARTICLE_URL_EN_2 = "https://help.samplex.example/hc/en-us/articles/360009129874";
    public static final String HELP_ARTICLE_URL_ZH_TW_4 = "https://help.samplex.example/hc/zh-tw/articles/360009129874";
    public static final String MIN_REQUIREMENTS_DEPOSIT_URL_EN = "https://help.samplex.example/hc/en-us/articles/33943136305561-Minimum-Requirements-for-Cryptocurrency-Deposits";
    public static final String NFT_SCAN_URL = "https://www.nftscan.com/";
    /**
     * A whole header line in "Name: value" form, not a bare value, so it cannot be passed as the
     * value argument of HttpRequest.addHeader.
     */
    public static final String CONTENT_TYPE_FORM = "Content-Type: application/x-www-form-urlencoded";
    public static final String WEBVIEW_TYPE = "webview";
    public static final String HEADER_CODE_INPUT_DESC = "X-CodeInputDesc";
    public static final String HEADER_CODE_SEND_AUTO = "X-CodeSendAuto";
    public static final String HEADER_FACE_CHALLENGE_DESC = "X-FaceChallengeDesc";
    /**
     * Action strings for in-app broadcasts; every value in this group is distinct, so a filter on
     * one action never matches another.
     */
    public static final String BROADCAST_CONFIG_INITIALIZED = "broadcast_config_initialized";
    public static final String BROADCAST_BANNER_CHANGED = "broadcast_banner_changed";
    public static final String BROADCAST_SIGN_OUT = "broadcast_sign_out";
    public static final String BROADCAST_WALLET_CURRENCY_CHANGE = "broadcast_wallet_currency_change";
    public static final String BROADCAST_OTC_ORDER_CHANGE = "broadcast_otc_order_change";
    public static final String BROADCAST_UNREAD_CHANGED = "broadcast_unread_changed";
    public static final String BROADCAST_LOGIN = "broadcast_login";
    public static final String BROADCAST_ADVERTISEMENT_PUBLISH = "broadcast_advertisement_publish";
    public static final String BROADCAST_ADVERTISEMENT_LIST_REFRESH = "broadcast_advertisement_list_refresh";
    public static final String BROADCAST_COUNTRY_CODE_CHANGE = "broadcast_country_code_change";
    public static final String BROADCAST_MESSAGE_RECEIVED = "broadcast_message_received";
    public static final String BROADCAST_IM_CONNECTION_STATUS_CHANGED = "broadcast_im_connection_status_changed";
    public static final String BROADCAST_JS_BRIDGE_SHARE_INFO = "broadcast_js_bridge_share_info";
    public static final String BROADCAST_UPLOAD_LOG_FILE = "broadcast_upload_log_file";
    public static final String BROADCAST_POPUP_DIALOG = "broadcast_popup_dialog";
    public static final String BROADCAST_NFT_CHANGE = "broadcast_nft_change";
    public static final String NOT_GO_LOGIN_FLAG = "NotGoLogin";
    public static final String NOT_GO_2FA_FLAG = "NotGo2FA";

    public static final String CURRENCY_CODE_KEY = "CurrencyCode";
    public static final String ALL_REGION = "ALL";
    /**
     * Country codes are two-letter upper-case strings, and dialing codes are digit strings without
     * a leading plus, for example "86" paired with CN.
     */
    public static final String COUNTRY_CN = "CN";
    public static final String COUNTRY_CODE_CN = "86";
    public static final String CURRENCY_CNY = "CNY";
    public static final String COUNTRY_HK = "HK";
    public static final String COUNTRY_CODE_HK = "852";
    public static final String COUNTRY_US = "US";
    public static final String CURRENCY_USD = "USD";
    public static final String COUNTRY_VE = "VE";
    public static final String COUNTRY_CODE_VE = "58";
    public static final String COUNTRY_TW = "TW";
    public static final String COUNTRY_MO = "MO";
    public static final String COUNTRY_CODE_MO = "853";
    public static final String COUNTRY_NG = "NG";
    public static final String CURRENCY_NGN = "NGN";
    public static final String COUNTRY_CODE_NG = "234";
    public static final int MODE_TWO = 2;
    public static final int MODE_FOUR = 4;
    /**
     * Delay of 800 ms, a little under one second.
     */
    public static final long DEBOUNCE_MS = 800;
    /**
     * Evaluated as 200 * 1024 = 204800 in int, then times 1024L in long, giving 209,715,200 bytes
     * (200 MiB) with no overflow.
     */
    public static final long MAX_FILE_SIZE_BYTES = 200 * 1024 * 1024L;
    /**
     * Anchored at both ends: "0x" and then exactly 40 hex digits of either case. Thirty-nine or
     * forty-one digits fail, and so does an upper-case "0X" prefix.
     */
    public static final String ETH_ADDRESS_REGEX = "^0x[0-9a-fA-F]{40}$";
    /**
     * Mutable static, not final, that starts as null; every reader sees the value assigned last
     * and must handle null until something sets it.
     */
    public static ReferralInfoBean REFERRAL_INFO;
    public static final int PAGE_SIZE = 20;
    /**
     * Percent bounds stored as doubles; MIN_CHANGE_PERCENT is negative, so a value below zero is
     * allowed down to -50.
     */
    public static final double MIN_CHANGE_PERCENT = -50;
    public static final double MAX_CHANGE_PERCENT = 100;
    public static final double UPPER_BOUND_PERCENT = 150;
    /**
     * A binary double, so 0.001 is stored only approximately, and comparisons right at the
     * threshold are subject to rounding.
     */
    public static final double SMALL_RATE_THRESHOLD = 0.001;
    public static final double FEE_RATIO = 0.8;
    public static final double UNIT_VALUE = 1.0;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
}
