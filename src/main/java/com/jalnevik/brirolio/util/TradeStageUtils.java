package com.jalnevik.brirolio.util;

import android.content.Context;

import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.utils.OtcTradeUtils;

/**
 * Trade stage labels for the buyer and the seller, as {@link OtcTradeUtils} gives them.
 */
public final class TradeStageUtils {
    private TradeStageUtils() {
    }

    public static String getBuyerStage(Context context, RawStage rawStage) {
        return OtcTradeUtils.getBuyRawStage(context, rawStage);
    }

    public static String getSellerStage(Context context, RawStage rawStage) {
        return OtcTradeUtils.getSellRawStage(context, rawStage);
    }
}
