package com.jalnevik.brirolio.util;

import android.content.Context;

import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.otc.Stage;
import com.jalnevik.brirolio.utils.OtcTradeUtils;

/**
 * Status texts of ads and trades, as {@link OtcTradeUtils} gives them.
 */
public final class AdStatusFormatter {
    private AdStatusFormatter() {
    }

    public static String getStatusText(Context context, String status) {
        return OtcTradeUtils.getStatusValue(context, status);
    }

    public static String getSellerStatusText(Context context, RawStage rawStage) {
        return OtcTradeUtils.getSellRawStage(context, rawStage);
    }

    public static String getBuyerStatusText(Context context, RawStage rawStage) {
        return OtcTradeUtils.getBuyRawStage(context, rawStage);
    }

    /** No order placed yet (no stage or NONE). */
    public static boolean isPreTrade(Stage stage) {
        return OtcTradeUtils.isBeforeOrder(stage);
    }

    /** The payment time runs while the order is placed or paid. */
    public static boolean isTimeVisible(Stage stage) {
        return OtcTradeUtils.isUnfinished(stage);
    }
}
