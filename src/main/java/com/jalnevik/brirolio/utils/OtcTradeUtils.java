/*
 * Turns trade codes into display text from string resources and answers simple questions about
 * stages. Roles are the strings "BUY" and "SELL". The raw-stage label methods give the same stage
 * different text for each side, getStageMsgValue gives one message per StageContent, and
 * getStageNotificationValue builds a title and body pair that many stages fill for only one side.
 * The enum-switching methods log unmatched constants through Logger and return empty text, and
 * getStatusValue returns empty text for unknown statuses. All methods are static and share no
 * state.
 */
package com.jalnevik.brirolio.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.otc.Stage;
import com.jalnevik.brirolio.bean.otc.StageContent;
import com.jalnevik.brirolio.lib.utils.logger.Logger;

public class OtcTradeUtils {
    /**
     * TextUtils.equals tolerates null, so a null role gives false instead of throwing; matching is
     * exact and case-sensitive.
     */
    public static boolean isTradeRole(String tradeRole) {
        return TextUtils.equals(tradeRole, "BUY") || TextUtils.equals(tradeRole, "SELL");
    }

    /**
     * Maps an order type to the counterpart's role: "BUY" gives "SELLER" and "SELL" gives "BUYER".
     * "CUSTOMER_SERVICE" and any other value, null included, come back unchanged.
     */
    public static String transformTypeToRole(String type) {
        if (TextUtils.equals("BUY", type)) {
            return "SELLER";
        } else if (TextUtils.equals("SELL", type)) {
            return "BUYER";
        } else if (TextUtils.equals("CUSTOMER_SERVICE", type)) {
            return "CUSTOMER_SERVICE";
        }
        return type;
    }

    public static boolean isBeforeOrder(Stage stage) {
        // A missing stage counts the same as NONE, so null means no order exists yet.
        return stage == null || stage == Stage.NONE;
    }

    public static boolean isUnfinished(Stage stage) {
        // Only PLACED_ORDER and BUYER_PAID count as unfinished; null and every other stage give
        // false.
        return stage == Stage.PLACED_ORDER || stage == Stage.BUYER_PAID;
    }

    /**
     * Seller-side label for a raw stage. PLACED_ORDER and BUYER_PAID share
     * ad_trade_raw_stage_delivery. Compared with getBuyRawStage, the labels are swapped for
     * BUYER_COMMENTED/ARBITRATION_CLOSED (commented here) and for
     * SELLER_COMMENTED/ARBITRATION_CONFIRMED (completed here).
     */
    public static String getSellRawStage(Context mContext, RawStage rawStage) {
        String text = "";

        // A null rawStage throws NullPointerException here, because a switch on an enum
        // dereferences it.
        switch (rawStage) {
            case NONE:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_none);
                break;
            case PLACED_ORDER:
                text = mContext.getResources().getString(R.string.ad_trade_raw_stage_delivery);
                break;
            case BUYER_PAID:
                text = mContext.getResources().getString(R.string.ad_trade_raw_stage_delivery);
                break;
            case NOT_PAID_COMPLAINING:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_complaint);
                break;
            case IDLE_SELLER_COMPLAINING:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_complaint);
                break;
            case SELLER_CONFIRMED:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_commented);
                break;
            case BUYER_COMMENTED:
            case ARBITRATION_CLOSED:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_commented);
                break;
            case SELLER_COMMENTED:
            case ARBITRATION_CONFIRMED:
                // On this side SELLER_COMMENTED, ARBITRATION_CONFIRMED and FINISHED all show the
                // completed label.
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_completed);
                break;
            case FINISHED:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_completed);
                break;
            case CLOSED:
            case PAID_CLOSED:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_canceled);
                break;
            case EXPIRED:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_expired);
                break;
            // Constants that are not listed above are logged and leave text as the empty string.
            default:
                Logger.log("Unknown raw stage:" + rawStage);
                break;
        }
        return text;
    }

    /**
     * Buyer-side label for a raw stage. PLACED_ORDER and BUYER_PAID get their own labels,
     * BUYER_COMMENTED/ARBITRATION_CLOSED read as completed, and
     * SELLER_COMMENTED/ARBITRATION_CONFIRMED read as commented. Keep the two label methods in step
     * when adding a RawStage constant, because an unlisted constant falls to the default and shows
     * empty text.
     */
    public static String getBuyRawStage(Context mContext, RawStage rawStage) {
        String text = "";

        switch (rawStage) {
            case NONE:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_none);
                break;
            case PLACED_ORDER:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_place_order);
                break;
            case BUYER_PAID:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_buyer_paid);
                break;
            case NOT_PAID_COMPLAINING:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_complaint);
                break;
            case IDLE_SELLER_COMPLAINING:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_complaint);
                break;
            case SELLER_CONFIRMED:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_commented);
                break;
            case BUYER_COMMENTED:
            case ARBITRATION_CLOSED:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_completed);
                break;
            case SELLER_COMMENTED:
            case ARBITRATION_CONFIRMED:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_commented);
                break;
            case FINISHED:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_completed);
                break;
            case CLOSED:
            case PAID_CLOSED:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_canceled);
                break;
            case EXPIRED:
                text = mContext.getResources().getString(R.string.otc_trade_raw_stage_expired);
                break;
            default:
                Logger.log("Unknown raw stage:" + rawStage);
                break;
        }
        return text;
    }

    /**
     * Gives one message per StageContent. customerNickName is read only for
     * CUSTOMER_SERVICE_JOINED, where it fills the resource's format argument, so the other cases
     * accept any value, null included.
     */
    public static String getStageMsgValue(Context mContext, StageContent stageContent, String customerNickName) {
        String text = "";

        // A null stageContent throws NullPointerException before any case runs.
        switch (stageContent) {
            case PLACED_ORDER:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_placed_order);
                break;
            case EXPIRATION_WARNING:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_expiration_warning);
                break;
            case TRADE_RESTARTED:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_restarted);
                break;
            case BUYER_PAID:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_buyer_paid);
                break;
            case NOT_PAID_COMPLAINING:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_not_paid_complaining);
                break;
            case IDLE_SELLER_COMPLAINING:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_idle_seller_complaining);
                break;
            case SELLER_CONFIRMED:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_seller_confirmed);
                break;
            case BUYER_COMMENTED:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_buyer_commented);
                break;
            case ARBITRATION_CLOSED:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_arbitration_closed);
                break;
            case SELLER_COMMENTED:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_seller_commented);
                break;
            case ARBITRATION_CONFIRMED:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_arbitration_confirmed);
                break;
            case FINISHED:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_finished);
                break;
            case CLOSED:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_closed);
                break;
            case PAID_CLOSED:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_paid_closed);
                break;
            case EXPIRED:
                text = mContext.getResources().getString(R.string.otc_trade_stage_content_expired);
                break;
            case CUSTOMER_SERVICE_JOINED:
                // Context.getString with an argument formats customerNickName into the resource
                // text, and the name is passed as is, even when null.
                text = mContext.getString(R.string.otc_trade_stage_content_customer_service_joined, customerNickName);
                break;
            case CUSTOMER_SERVICE_EXITED:
                text = mContext.getString(R.string.otc_trade_stage_content_customer_service_exited);
                break;
            case PAID_CLOSED_CUSTOMER_SERVICE_EXITED:
            // Both combined exit states show the same seller-confirmed exit message.
            case SELLER_CONFIRMED_CUSTOMER_SERVICE_EXITED:
                text = mContext.getString(R.string.otc_trade_stage_content_seller_confirmed_customer_service_exited);
                break;
            default:
                Logger.log("Unknown stage content:" + stageContent);
                break;
        }
        return text;
    }

    /**
     * Returns a two-element array, title first and body second. It starts as two empty strings,
     * which stay empty when a stage does not apply to this role. E.g. BUYER_PAID with tradeRole
     * "SELL" gives the buyer-paid title and a body containing nickName, while "BUY" gives {"",
     * ""}. tradeRole is compared with equals, so it must be non-null for the stages that test it;
     * EXPIRATION_WARNING, the arbitration cases and CUSTOMER_SERVICE_JOINED never read it.
     */
    public static String[] getStageNotificationValue(Context mContext, StageContent stageContent, String tradeRole, String nickName, String customerNickName) {
        String[] text = {"", ""};

        switch (stageContent) {
            case PLACED_ORDER:
                text[0] = mContext.getString(R.string.otc_stage_place_order_title);
                // Any role other than "BUY" gets the sell-side body, which formats in nickName.
                if (tradeRole.equals("BUY")) {
                    text[1] = mContext.getString(R.string.otc_stage_place_order_content_buy);
                } else {
                    text[1] = mContext.getString(R.string.otc_stage_place_order_content_sell, nickName);
                }
                break;
            case EXPIRATION_WARNING:
                // The expiration warning reuses the place-order title, with its own body.
                text[0] = mContext.getString(R.string.otc_stage_place_order_title);
                text[1] = mContext.getString(R.string.otc_stage_expiration_warning_content);
                break;
            case TRADE_RESTARTED:
                // The restart, complaint and seller-confirmed stages each notify one role only;
                // the other role gets the empty pair.
                if (tradeRole.equals("BUY")) {
                    text[0] = mContext.getString(R.string.otc_stage_trade_restart_title);
                    text[1] = mContext.getString(R.string.otc_trade_stage_content_restarted);
                }
                break;
            case BUYER_PAID:
                if (tradeRole.equals("SELL")) {
                    text[0] = mContext.getString(R.string.otc_stage_buyer_paid_title);
                    text[1] = mContext.getString(R.string.otc_stage_buyer_paid_content, nickName);
                }
                break;
            case NOT_PAID_COMPLAINING:
                if (tradeRole.equals("BUY")) {
                    text[0] = mContext.getString(R.string.otc_stage_complating_title);
                    text[1] = mContext.getString(R.string.otc_stage_complaining_content_buy);
                }
                break;
            case IDLE_SELLER_COMPLAINING:
                if (tradeRole.equals("SELL")) {
                    text[0] = mContext.getString(R.string.otc_stage_complating_title);
                    text[1] = mContext.getString(R.string.otc_stage_complaining_content_sell, nickName);
                }
                break;
            case SELLER_CONFIRMED:
                if (tradeRole.equals("BUY")) {
                    text[0] = mContext.getString(R.string.otc_stage_seller_confirmed_title);
                    text[1] = mContext.getString(R.string.otc_stage_seller_confirmed_content, nickName);
                }
                break;
            // The arbitration outcomes notify whatever the role.
            case ARBITRATION_CLOSED:
                text[0] = mContext.getString(R.string.otc_stage_abritration_title);
                text[1] = mContext.getString(R.string.otc_stage_arbitration_content_buyer);
                break;
            case ARBITRATION_CONFIRMED:
                text[0] = mContext.getString(R.string.otc_stage_abritration_title);
                text[1] = mContext.getString(R.string.otc_stage_arbitration_content_seller, nickName);
                break;
            case CLOSED:
            case PAID_CLOSED:
                // CLOSED and PAID_CLOSED share one title and body, shown only to the "SELL" side.
                if (tradeRole.equals("SELL")) {
                    text[0] = mContext.getString(R.string.otc_stage_closed_title);
                    text[1] = mContext.getString(R.string.otc_stage_closed_content);
                }
                break;
            case EXPIRED:
                // EXPIRED notifies both sides under one title: "SELL" gets the sell body and every
                // other role gets the buy body.
                if (tradeRole.equals("SELL")) {
                    text[0] = mContext.getString(R.string.otc_stage_expired_title);
                    text[1] = mContext.getString(R.string.otc_stage_expired_content_sell);
                } else {
                    text[0] = mContext.getString(R.string.otc_stage_expired_title);
                    text[1] = mContext.getString(R.string.otc_stage_expired_content_buy);
                }
                break;
            case CUSTOMER_SERVICE_JOINED:
                text[0] = mContext.getString(R.string.otc_stage_customer_service_joined_title);
                // A null customerNickName is passed as an empty string, so the name part of the
                // body is empty instead of depending on how null would be formatted.
                text[1] = mContext.getString(R.string.otc_stage_customer_service_joined, customerNickName == null ? "" : customerNickName);
                break;
            // StageContent values such as BUYER_COMMENTED, SELLER_COMMENTED, FINISHED and the
            // customer-service exit values land here, are logged, and return two empty strings.
            default:
                Logger.log("Unknown stage content:" + stageContent);
                break;
        }
        return text;
    }

    /**
     * Maps a status string to its label by exact, case-sensitive match. Unknown values return
     * empty text without logging, and a null status throws NullPointerException at the string
     * switch.
     */
    public static String getStatusValue(Context mContext, String status) {
        switch (status) {
            case "ACTIVE":
                return mContext.getResources().getString(R.string.active);
            case "HIDDEN":
                return mContext.getResources().getString(R.string.HIDDEN);
            case "DISABLED":
                return mContext.getResources().getString(R.string.DISABLED);
            case "FORBIDDEN":
                return mContext.getResources().getString(R.string.FORBIDDEN);
        }
        return "";
    }

}
