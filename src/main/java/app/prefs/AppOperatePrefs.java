/*
 * Keeps app-wide UI choices across restarts: selected currencies, ad type, business type, a CNY
 * switch, kline interval and indicators, and the gift-card list filters. All of them live in one
 * SharedPreferences file opened when the class loads. Enums are stored by ordinal and read back
 * through values(), with a fixed fallback when the stored index no longer fits. Objects are stored
 * as JSON, and every write uses apply.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.bean.config.GiftCardPageArgumentsBean;
import com.jalnevik.brirolio.support.JsonUtils;

import kline.KlineIndicator;
import kline.KlineInterval;

public class AppOperatePrefs {
    private static final String prefsFileName = "brirolio_app_operate";

    private static final String cnySwitchStateKey = "cny_switch_state";
    private static final String exchangeLastBusinessTypeKey = "exchange_last_selected_business_type";
    private static final String completedOrderCryptoCurrencyKey = "completed_order_crypto_currency_selected";
    private static final String otcSelectedCurrencyKey = "otc_selected_currency";
    private static final String otcSelectedAdTypeKey = "otc_selected_ad_type";
    private static final String klineTimeIntervalKey = "kline_time_interval";
    private static final String klineMainIndicatorKey = "kline_main_indicator";
    private static final String klineChildIndicatorKey = "kline_child_indicator";
    private static final String giftCardArgsKey = "gift_card_args";

    /**
     * Opened during class initialization, so ColaApplication.getAppContext must already be
     * available when any method here is first called.
     */
    private static final SharedPreferences prefs = ColaApplication.getAppContext().getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);

    public static String getCompletedOrderCryptoCurrency() {
        // BTC is returned until a currency is saved.
        return prefs.getString(completedOrderCryptoCurrencyKey, "BTC");
    }

    public static void setCompletedOrderCryptoCurrency(String cryptoCurrency) {
        prefs.edit().putString(completedOrderCryptoCurrencyKey, cryptoCurrency).apply();
    }

    public static KlineInterval getKlineTimeInterval() {
        try {
            // An ordinal past the end of values() throws ArrayIndexOutOfBoundsException, which the
            // catch turns into the 15-minute default. For example, a stored 7 with fewer than
            // eight entries falls back, while reordering entries silently maps stored values to
            // different intervals.
            return KlineInterval.values()[prefs.getInt(klineTimeIntervalKey, KlineInterval.FIFTEEN_MINUTES.ordinal())];
        } catch (Exception e) {
            return KlineInterval.FIFTEEN_MINUTES;
        }
    }

    public static void setKlineTimeInterval(KlineInterval klineTimeInterval) {
        // Persists only the ordinal, so reading it back depends on KlineInterval keeping its entry
        // order.
        prefs.edit().putInt(klineTimeIntervalKey, klineTimeInterval.ordinal()).apply();
    }

    public static KlineIndicator getKlineMainIndicator() {
        try {
            // Same ordinal scheme as the interval: MA when unset or out of range. The child
            // indicator below shares KlineIndicator's ordinals but defaults to MACD.
            return KlineIndicator.values()[prefs.getInt(klineMainIndicatorKey, KlineIndicator.MA.ordinal())];
        } catch (Exception e) {
            return KlineIndicator.MA;
        }
    }

    public static void setKlineMainIndicator(KlineIndicator klineMainIndicator) {
        prefs.edit().putInt(klineMainIndicatorKey, klineMainIndicator.ordinal()).apply();
    }

    public static KlineIndicator getKlineChildIndicator() {
        try {
            return KlineIndicator.values()[prefs.getInt(klineChildIndicatorKey, KlineIndicator.MACD.ordinal())];
        } catch (Exception e) {
            return KlineIndicator.MACD;
        }
    }

    public static void setKlineChildIndicator(KlineIndicator klineChildIndicator) {
        prefs.edit().putInt(klineChildIndicatorKey, klineChildIndicator.ordinal()).apply();
    }

    public static void setCnySwitchOn(boolean cnySwitchOn) {
        if (prefs == null) return;
        prefs.edit().putBoolean(cnySwitchStateKey, cnySwitchOn).apply();
    }

    public static boolean isCnySwitchOn() {
        if (prefs == null) return false;
        return prefs.getBoolean(cnySwitchStateKey, false);
    }

    public static void setExchangeLastBusinessType(String type) {
        if (prefs == null) return;
        prefs.edit().putString(exchangeLastBusinessTypeKey, type).apply();
    }

    public static String getExchangeLastBusinessType() {
        if (prefs == null) return "EXCHANGE";
        // EXCHANGE is the default both when nothing is stored and in the null branch.
        return prefs.getString(exchangeLastBusinessTypeKey, "EXCHANGE");
    }

    /*otc常用*/
    public static String getOtcSelectedCurrency() {
        // BTC until a currency is chosen, matching the completed-order default.
        return prefs.getString(otcSelectedCurrencyKey, "BTC");
    }

    public static void setOtcSelectedCurrency(String currency) {
        prefs.edit().putString(otcSelectedCurrencyKey, currency).apply();
    }

    @Nullable
    public static String getOtcSelectedAdType() {
        // Null rather than an empty string marks that no ad type has been chosen yet.
        return prefs.getString(otcSelectedAdTypeKey, null);
    }

    public static void setOtcSelectedAdType(@NonNull String adType) {
        prefs.edit().putString(otcSelectedAdTypeKey, adType).apply();
    }

    /**
     * The gift-card list's last filters (ad type, currency, payment, tag), or null before the
     * first save.
     */
    @Nullable
    public static GiftCardPageArgumentsBean getGiftCardArgs() {
        String json = prefs.getString(giftCardArgsKey, null);
        // The null check keeps the never-saved case as null without calling the parser.
        return json == null ? null : JsonUtils.parseObject(json, GiftCardPageArgumentsBean.class);
    }

    public static void saveGiftCardArgs(GiftCardPageArgumentsBean args) {
        // The whole bean is serialized to JSON, replacing the previous filters entirely.
        prefs.edit().putString(giftCardArgsKey, JsonUtils.toJson(args)).apply();
    }

    /**
     * Generic access to any key in this file, so it can also read or overwrite the named keys
     * above; returns null when the key is absent.
     */
    public static String getStringByKey(String key) {
        if (prefs == null) return null;
        return prefs.getString(key, null);
    }

    public static void putStringByKey(String key, String value) {
        if (prefs == null) return;
        prefs.edit().putString(key, value).apply();
    }
}
