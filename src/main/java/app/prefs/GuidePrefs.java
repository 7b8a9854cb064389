/*
 * Records which one-time guides the user has seen, as booleans in the "brirolio_guide" file. Each
 * guide enum entry maps to a key made of a prefix plus its ordinal, so the gift-card and general
 * guides keep separate flags even where entry names repeat. Checks return false until the matching
 * mark method stores true, and resetGiftCardGuide sets a gift-card guide back to unseen.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnevik.brirolio.ColaApplication;

public class GuidePrefs {
    private static final String prefsName = "brirolio_guide";
    private static final String otcGeneralPrefix = "otc_general_";
    private static final String otcGiftCardListPageKey = "otc_gift_card_list_page";
    private static SharedPreferences prefs = getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);

    private static Context getAppContext() {
        return ColaApplication.getAppContext();
    }

    // Stored by ordinal, so the order of the entries must not change
    public enum GiftCardGuideKey {
        /**
         * 发布广告说明-提示
         */
        @Deprecated
        PUBLISH,
        /**
         * 礼品卡过滤器-提示
         */
        AD_FILTER,
        @Deprecated
        AD_LIST_ITEM_DISCOUNT,
        /**
         * 广告页-聊天前提示
         */
        @Deprecated
        AD_CHAT_BEFORE,
        /**
         * 广告页-留言
         */
        AD_LEAVE_MESSAGE,
        /**
         * 广告页-填写金额
         */
        @Deprecated
        AD_BUY_AMOUNT,


        /**
         * 订单页-买家留言
         */
        BUYER_CHAT_MESSAGE,
        /**
         * 订单页-确认付款
         */
        @Deprecated
        ORDER_MARK_PAID,
        /**
         * 订单页-卖家申述
         */
        ORDER_HELP_APPEAL
    }

    private static final String otcGiftCardPrefix = "otc_gift_card_";
    public static boolean isGiftCardGuideShown(GiftCardGuideKey key) {
        // For example, AD_FILTER has ordinal 1, giving the key "otc_gift_card_1"; deprecated
        // entries stay in place so that later entries keep their ordinals.
        String keyStr = otcGiftCardPrefix + key.ordinal();
        return prefs.getBoolean(keyStr, false);
    }
    public static void markGiftCardGuideShown(GiftCardGuideKey key) {
        String keyStr = otcGiftCardPrefix + key.ordinal();
        prefs.edit().putBoolean(keyStr, true).apply();
    }

    public static boolean isGiftCardListPageShown() {
        return prefs.getBoolean(otcGiftCardListPageKey, false);
    }
    public static void markGiftCardListPageShown() {
        prefs.edit().putBoolean(otcGiftCardListPageKey, true).apply();
    }

    // Stored by ordinal, so the order of the entries must not change
    public enum GeneralGuideKey {
        /**
         * 发布广告说明-提示
         */
        PUBLISH,
        /**
         * 广告页-填写金额
         */
        AD_BUY_AMOUNT,

        /**
         * 订单页-买家留言
         */
        BUYER_CHAT_MESSAGE,
        /**
         * 订单页-确认付款
         */
        @Deprecated ORDER_MARK_PAID,
        /**
         * 订单页-卖家申述
         */
        ORDER_HELP_APPEAL
    }
    public static boolean isGeneralGuideShown(GeneralGuideKey key) {
        // For example, BUYER_CHAT_MESSAGE is ordinal 2 here, giving "otc_general_2", separate from
        // the gift-card flag for the same name, which uses ordinal 6.
        String keyStr = otcGeneralPrefix + key.ordinal();
        return prefs.getBoolean(keyStr, false);
    }

    public static void markGeneralGuideShown(GeneralGuideKey key) {
        String keyStr = otcGeneralPrefix + key.ordinal();
        prefs.edit().putBoolean(keyStr, true).apply();
    }

    public static void resetGiftCardGuide(GiftCardGuideKey key) {
        String keyStr = otcGiftCardPrefix + key.ordinal();
        // Writes false rather than removing the key; isGiftCardGuideShown returns false either
        // way.
        prefs.edit().putBoolean(keyStr, false).apply();
    }
}
