/*
 * Stores the user's country code, plus the country code and currency chosen for publishing, in the
 * "country" SharedPreferences file. Getters return an empty string when unset, while
 * isCountryCodeMissing tells a never-written code apart from a stored one. Changing the country
 * code sends a local broadcast so that other parts of the app can react.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.utils.BroadcastUtils;

public class CountryPrefs {
    private static final String prefsName = "country";
    private static final SharedPreferences prefs = getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    private static final String countryCodeKey = "country_code";
    private static final String publishCountryCodeKey = "publish_country_code";
    private static final String publishCurrencyKey = "publish_currency";

    private static Context getAppContext() {
        return ColaApplication.getAppContext();
    }

    public static String getCountryCode() {
        return prefs.getString(countryCodeKey, "");
    }

    public static String getPublishCountryCode() {
        return prefs.getString(publishCountryCodeKey, "");
    }

    public static String getPublishCurrency() {
        return prefs.getString(publishCurrencyKey, "");
    }

    public static boolean isCountryCodeMissing() {
        // Uses a null default, so a saved empty string counts as present even though
        // getCountryCode returns "" in both cases.
        return prefs.getString(countryCodeKey, null) == null;
    }

    public static void setCountryCode(String countryPhoneCode) {
        // Only a real change writes and broadcasts. On a fresh install, setCountryCode("")
        // compares "" with "" and writes nothing, so isCountryCodeMissing stays true.
        if (!TextUtils.equals(getCountryCode(), countryPhoneCode)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(countryCodeKey, countryPhoneCode);
            editor.apply();
            // Sent right after apply queues the write; the in-memory value is already updated, so
            // receivers calling getCountryCode see the new code.
            BroadcastUtils.sendLocalBroadcastAction(getAppContext(), "broadcast_country_code_change");
        }
    }

    public static void setPublishCountryCode(String publishCountryCode) {
        prefs.edit().putString(publishCountryCodeKey, publishCountryCode).apply();
    }

    public static void setPublishCurrency(String publishCurrency) {
        prefs.edit().putString(publishCurrencyKey, publishCurrency).apply();
    }
}
