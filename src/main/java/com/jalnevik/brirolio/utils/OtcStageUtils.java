/*
 * Maps OTC trade stages, raw stages and ad states to localized display text, and answers yes/no
 * questions about stages. Each text method switches on its input and reads a string resource
 * through the given Context. Anything it does not handle gives an empty string or an empty pair,
 * and the stage switches also log unknown values under the "cc-otc" tag. Dispute data, trade type
 * or the user's role refine the chosen text for some stages. The remaining helpers hash chat ids,
 * name chat thumbnails, classify stages and map a trade type to the other party's role.
 */
package com.jalnevik.brirolio.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.otc.Stage;
import com.jalnevik.brirolio.bean.otc.StageContent;
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean;
import com.jalnevik.brirolio.bean.otc.order.DisputeData;
import com.jalnevik.brirolio.lib.utils.EncryptUtils;
import com.jalnevik.brirolio.lib.utils.logger.Logger;

public class OtcStageUtils {

    /**
     * SHA-256 over the channel id followed by the string form of initStage, so the same channel
     * and stage always give the same id.
     */
    public static String hashChatId(String channelId, StageContent initStage) {
        return EncryptUtils.encryptSha256ToString(channelId + initStage);
    }

    /**
     * The current time in milliseconds makes names differ between calls, for example
     * chat_thumb_42_ followed by the clock value, unless two calls land in the same millisecond.
     */
    public static String chatThumbName(String accountId) {
        return "chat_thumb_" + accountId + "_" + System.currentTimeMillis();
    }
    /**
     * 交易状态说明
     */
    public static String rawStageText(Context context, RawStage stage) {
        String text = "";
        // Several raw stages share one label: both complaining stages show the complaint text, the
        // five confirmed, commented or finished stages show completed, and the three closed stages
        // show canceled. A null stage throws NullPointerException at this switch.
        switch (stage) {
            case NONE:
                text = context.getResources().getString(R.string.otc_trade_raw_stage_none);
                break;
            case PLACED_ORDER:
                text = context.getResources().getString(R.string.otc_trade_raw_stage_place_order);
                break;
            case BUYER_PAID:
                text = context.getResources().getString(R.string.otc_trade_raw_stage_buyer_paid);
                break;
            case NOT_PAID_COMPLAINING:
            case IDLE_SELLER_COMPLAINING:
                text = context.getResources().getString(R.string.otc_trade_raw_stage_complaint);
                break;
            case SELLER_CONFIRMED:
            case BUYER_COMMENTED:
            case SELLER_COMMENTED:
            case ARBITRATION_CONFIRMED:
            case FINISHED:
                text = context.getResources().getString(R.string.otc_trade_raw_stage_completed);
                break;
            case CLOSED:
            case PAID_CLOSED:
            case ARBITRATION_CLOSED:
                text = context.getResources().getString(R.string.otc_trade_raw_stage_canceled);
                break;
            case EXPIRED:
                text = context.getResources().getString(R.string.otc_trade_raw_stage_expired);
                break;
            default:
                Logger.e("cc-otc", "Unknown raw stage:" + stage);
                break;
        }
        return text;
    }
    /***
     * 广告单交易状态说明
     */
    public static String rawStageAdText(Context context, RawStage stage) {
        String text = "";
        switch (stage) {
            case NONE:
                text = context.getResources().getString(R.string.otc_trade_raw_stage_none);
                break;
            // Differs from rawStageText only here and for BUYER_PAID, which use the ad-specific
            // delivery strings; every other stage maps to the same text.
            case PLACED_ORDER:
                text = context.getString(R.string.ad_trade_raw_stage_delivery_sell);
                break;
            case BUYER_PAID:
                text = context.getString(R.string.ad_trade_raw_stage_delivery);
                break;
            case NOT_PAID_COMPLAINING:
            case IDLE_SELLER_COMPLAINING:
                text = context.getString(R.string.otc_trade_raw_stage_complaint);
                break;
            case SELLER_CONFIRMED:
            case BUYER_COMMENTED:
            case SELLER_COMMENTED:
            case ARBITRATION_CONFIRMED:
            case FINISHED:
                text = context.getString(R.string.otc_trade_raw_stage_completed);
                break;
            case CLOSED:
            case PAID_CLOSED:
            case ARBITRATION_CLOSED:
                text = context.getString(R.string.otc_trade_raw_stage_canceled);
                break;
            case EXPIRED:
                text = context.getString(R.string.otc_trade_raw_stage_expired);
                break;
            default:
                Logger.e("cc-otc", "Unknown raw stage:" + stage);
                break;
        }
        return text;
    }
    /**
     * 获取状态显示的文本
     */
    public static String stageContentText(
            Context context, StageContent stageContent, String nickname,
            @Nullable String type,
            @Nullable AdvertiseTradeBean tradeBean
    ) {
        String text = "";
        // nickname is used only for CUSTOMER_SERVICE_JOINED, type only for CLOSED, and tradeBean
        // only for the two commented stages, FINISHED and CLOSED. A null stageContent throws at
        // this switch.
        switch (stageContent) {
            case PLACED_ORDER:
                text = context.getResources().getString(R.string.otc_trade_stage_content_placed_order);
                break;
            case EXPIRATION_WARNING:
                text = context.getResources().getString(R.string.otc_trade_stage_content_expiration_warning);
                break;
            case TRADE_RESTARTED:
                text = context.getResources().getString(R.string.otc_trade_stage_content_restarted);
                break;
            case BUYER_PAID:
                text = context.getResources().getString(R.string.otc_trade_stage_content_buyer_paid);
                break;
            case NOT_PAID_COMPLAINING:
                text = context.getResources().getString(R.string.otc_trade_stage_content_not_paid_complaining);
                break;
            case IDLE_SELLER_COMPLAINING:
                text = context.getResources().getString(R.string.otc_trade_stage_content_idle_seller_complaining);
                break;
            case SELLER_CONFIRMED:
                text = context.getResources().getString(R.string.otc_trade_stage_content_seller_confirmed);
                break;
            case BUYER_COMMENTED:
                // Any dispute switches the text to the buyer-won message, whatever getBuyer_won
                // reports; SELLER_COMMENTED below likewise always uses the seller-won message.
                if (tradeBean != null && tradeBean.dispute != null) {
                    text = context.getResources().getString(R.string.otc_trade_stage_content_finished_win_buy);
                } else {
                    text = context.getResources().getString(R.string.otc_trade_stage_content_buyer_commented);
                }
                break;
            case ARBITRATION_CLOSED:
                text = context.getResources().getString(R.string.otc_trade_stage_content_arbitration_closed);
                break;
            case SELLER_COMMENTED:
                if (tradeBean != null && tradeBean.dispute != null) {
                    text = context.getResources().getString(R.string.otc_trade_stage_content_finished_win_sell);
                } else {
                    text = context.getResources().getString(R.string.otc_trade_stage_content_seller_commented);
                }
                break;
            case ARBITRATION_CONFIRMED:
                text = context.getResources().getString(R.string.otc_trade_stage_content_arbitration_confirmed);
                break;
            case FINISHED: {
                // Without a dispute the plain finished text is shown. With one, getBuyer_won picks
                // the winner: true gives finished_win_buy, false gives finished_win_sell.
                if (tradeBean == null || tradeBean.dispute == null) {
                    text = context.getResources().getString(R.string.otc_trade_stage_content_finished);
                } else if (tradeBean.dispute.getBuyer_won()) {
                    text = context.getResources().getString(R.string.otc_trade_stage_content_finished_win_buy);
                } else {
                    text = context.getResources().getString(R.string.otc_trade_stage_content_finished_win_sell);
                }
            }
            break;
            case CLOSED: {
                if (tradeBean == null || tradeBean.dispute == null) {
                    // Only an exact "SELL" type gets the seller closed text; "BUY", null or
                    // anything else gets the buyer closed text. A dispute overrides both and shows
                    // the winner text as in FINISHED.
                    if ("SELL".equals(type)) {
                        text = context.getResources().getString(R.string.otc_trade_stage_content_closed);
                    } else {
                        text = context.getResources().getString(R.string.otc_trade_stage_content_buyer_closed);
                    }
                } else if (tradeBean.dispute.getBuyer_won()) {
                    text = context.getResources().getString(R.string.otc_trade_stage_content_finished_win_buy);
                } else {
                    text = context.getResources().getString(R.string.otc_trade_stage_content_finished_win_sell);
                }
                break;
            }
            case PAID_CLOSED:
                text = context.getResources().getString(R.string.otc_trade_stage_content_paid_closed);
                break;
            case EXPIRED:
                text = context.getResources().getString(R.string.otc_trade_stage_content_expired);
                break;
            case CUSTOMER_SERVICE_JOINED:
                // The nickname fills the placeholder in the joined message.
                text = context.getString(R.string.otc_trade_stage_content_customer_service_joined, nickname);
                break;
            case CUSTOMER_SERVICE_EXITED:
                text = context.getString(R.string.otc_trade_stage_content_customer_service_exited);
                break;
            case PAID_CLOSED_CUSTOMER_SERVICE_EXITED:
            case SELLER_CONFIRMED_CUSTOMER_SERVICE_EXITED:
                text = context.getString(R.string.otc_trade_stage_content_seller_confirmed_customer_service_exited);
                break;
            default:
                Logger.e("cc-otc", "Unknown stage content:" + stageContent);
                break;
        }
        return text;
    }

    public static String[] stageTitleAndContent(
            Context context,
            StageContent stageContent, String role, String cryptoCurrency, String orderId
    ) {
        // Slot 0 is the title and slot 1 the content. Both stay empty when the stage is unhandled
        // or the role does not match that stage's check.
        String[] data = new String[]{"", ""};

        switch (stageContent) {
            case PLACED_ORDER:
                data[0] = context.getString(R.string.otc_stage_place_order_title);
                // role must be non-null wherever it is compared, since role.equals would throw.
                // Any role other than "BUY" gets the seller content with the currency filled in.
                if (role.equals("BUY")) {
                    data[1] = context.getString(R.string.otc_stage_place_order_content_buy);
                } else {
                    data[1] = context.getString(R.string.otc_stage_place_order_content_sell, cryptoCurrency);
                }
                break;
            case EXPIRATION_WARNING:
                data[0] = context.getString(R.string.otc_stage_place_order_title);
                data[1] = context.getString(R.string.otc_stage_expiration_warning_content);
                break;
            case TRADE_RESTARTED:
                if (role.equals("BUY")) {
                    data[0] = context.getString(R.string.otc_stage_trade_restart_title);
                    data[1] = context.getString(R.string.otc_trade_stage_content_restarted);
                }
                break;
            case BUYER_PAID:
                // Role-gated: with role "BUY" this stage returns {"", ""} without logging, unlike
                // an unknown stage, which reaches default.
                if (role.equals("SELL")) {
                    data[0] = context.getString(R.string.otc_stage_buyer_paid_title);
                    data[1] = context.getString(R.string.otc_stage_buyer_paid_content, cryptoCurrency);
                }
                break;
            case IDLE_SELLER_COMPLAINING:
                if (role.equals("SELL")) {
                    data[0] = context.getString(R.string.otc_stage_complating_title);
                    data[1] = context.getString(R.string.otc_stage_complaining_content_sell, cryptoCurrency);
                }
                break;
            case NOT_PAID_COMPLAINING:
                if (role.equals("BUY")) {
                    data[0] = context.getString(R.string.otc_stage_complating_title);
                    data[1] = context.getString(R.string.otc_stage_complaining_content_buy);
                }
                break;
            case SELLER_CONFIRMED:
                if (role.equals("BUY")) {
                    data[0] = context.getString(R.string.otc_stage_seller_confirmed_title);
                    data[1] = context.getString(R.string.otc_stage_seller_confirmed_content, cryptoCurrency);
                }
                break;
            case ARBITRATION_CLOSED:
                data[0] = context.getString(R.string.otc_stage_abritration_title);
                data[1] = context.getString(R.string.otc_stage_arbitration_content_buyer);
                break;
            case ARBITRATION_CONFIRMED:
                data[0] = context.getString(R.string.otc_stage_abritration_title);
                data[1] = context.getString(R.string.otc_stage_arbitration_content_seller, cryptoCurrency);
                break;
            case PAID_CLOSED:
            case CLOSED:
                if (role.equals("SELL")) {
                    data[0] = context.getString(R.string.otc_stage_closed_title);
                    data[1] = context.getString(R.string.otc_stage_closed_content);
                }
                break;
            case EXPIRED:
                // Both branches use the same title and differ only in content; any non-"SELL"
                // role, "BUY" included, gets the buyer content.
                if (role.equals("SELL")) {
                    data[0] = context.getString(R.string.otc_stage_expired_title);
                    data[1] = context.getString(R.string.otc_stage_expired_content_sell);
                } else {
                    data[0] = context.getString(R.string.otc_stage_expired_title);
                    data[1] = context.getString(R.string.otc_stage_expired_content_buy);
                }
                break;
            case CUSTOMER_SERVICE_JOINED:
                data[0] = context.getString(R.string.otc_stage_customer_service_joined_title);
                // A null orderId is passed as an empty string so the placeholder never shows the
                // text null.
                data[1] = context.getString(R.string.otc_stage_customer_service_joined, orderId == null ? "" : orderId);
                break;
            default:
                Logger.e("cc-otc", "Unknown stage content:" + stageContent);
                break;
        }

        return data;
    }

    public static String adStateText(Context context, String state) {
        String text = "";
        // Switching on a null String throws NullPointerException; an unknown state falls through
        // and returns an empty string without logging.
        switch (state) {
            case "ACTIVE"://活动
                text = context.getResources().getString(R.string.ad_state_active);
                break;
            case "FORBIDDEN"://已封禁
                text = context.getResources().getString(R.string.ad_state_forbidden);
                break;
            case "DISABLED"://已下架
                text = context.getResources().getString(R.string.ad_state_deactived);
                break;
            case "HIDDEN"://已隐藏
                text = context.getResources().getString(R.string.ad_state_hidden);
                break;
        }
        return text;
    }

    public static boolean isAwaitingPayment(Stage stage) {
        // True for PLACED_ORDER and BUYER_PAID; any other stage, null included, gives false.
        return stage == Stage.PLACED_ORDER || stage == Stage.BUYER_PAID;
    }

    public static boolean isNoStage(@Nullable Stage stage) {
        return stage == null || stage == Stage.NONE;
    }

    /**
     * 是否是已结束的状态
     */
    public static boolean isClosedStage(Stage stage, RawStage rawStage) {
        // BUYER_COMMENTED counts as ended only when the raw stage is ARBITRATION_CLOSED; with any
        // other raw stage it is not closed here.
        return stage == Stage.CLOSED
                || stage == Stage.PAID_CLOSED
                || stage == Stage.EXPIRED
                || (stage == Stage.BUYER_COMMENTED && rawStage == RawStage.ARBITRATION_CLOSED);
    }

    /**
     * 是否是交易成功状态
     */
    public static boolean isCompletedStage(Stage stage) {
        // BUYER_COMMENTED is in this list too, so with raw stage ARBITRATION_CLOSED both this
        // method and isClosedStage return true.
        return stage == Stage.FINISHED
                || stage == Stage.BUYER_COMMENTED
                || stage == Stage.SELLER_COMMENTED
                || stage == Stage.SELLER_CONFIRMED;
    }

    public static boolean isValidTradeType(String type) {
        // Case-sensitive exact match; null or "buy" gives false.
        return TextUtils.equals(type, "BUY")
                || TextUtils.equals(type, "SELL");
    }

    /**
     * 对方的角色
     */
    public static String counterpartyRole(String type) {
        // BUY maps to SELLER and SELL to BUYER. CUSTOMER_SERVICE comes back unchanged, as does any
        // other value, null included.
        if (TextUtils.equals("BUY", type)) {
            return "SELLER";
        } else if (TextUtils.equals("SELL", type)) {
            return "BUYER";
        } else if (TextUtils.equals("CUSTOMER_SERVICE", type)) {
            return "CUSTOMER_SERVICE";
        }
        return type;
    }

}
