/*
 * Resolves the app language from a saved preference or the device locale into one of five short
 * codes (hk, kr, sk, es, en). It then maps that code to a Locale, an API tag, a register type or a
 * locale-wrapped Context. Every lookup goes through getLanguageCode. setLanguage stores a new code
 * and pushes its locale into the given context's resources.
 */
package com.jalnevik.brirolio.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.os.ConfigurationCompat;

import com.jalnevik.brirolio.ColaApplication;

import java.util.Locale;

public class LanguageUtils {

    private static final String TAG = "h";
    private static final String KEY_LANGUAGE = "key_language";

    /**
     * Both "cn" and "hk" map to zh-HK, and any unrecognised code falls back to English.
     */
    private static Locale toLocale(String languageCode) {
        switch (languageCode) {
            case "cn":
            case "hk":
                return new Locale("zh", "HK");
            case "kr":
                return Locale.KOREA;
            case "sk":
                return new Locale("sk", "");
            case "es":
                return new Locale("es", "");
            case "en":
            default:
                return Locale.ENGLISH;
        }
    }

    /**
     * Mirrors toLocale case for case, so a code's tag and its Locale stay in step; for example
     * "kr" gives "ko" and an unknown code gives "en-US".
     */
    public static String toLanguageTag(String language) {
        switch (language) {
            case "cn":
            case "hk":
                return "zh-HK";
            case "kr":
                return "ko";
            case "sk":
                return "sk";
            case "es":
                return "es";
            case "en":
            default:
                return "en-US";
        }
    }

    public static String getCurrentLanguageTag() {
        // Reads from the application instance rather than from a caller's context.
        return toLanguageTag(getLanguageCode(ColaApplication.getInstance()));
    }

    public static String getLanguageCode(Context context) {
        String lang = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_LANGUAGE, "");
        // With no saved choice, the tag of the first configured locale is used, such as "ko-KR".
        if (TextUtils.isEmpty(lang)) {
            Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
            lang = locale.toLanguageTag();
        }
        lang = lang.toLowerCase();
        // Matching is by substring on the lowercased tag, in this order: "zh-cn" gives "hk",
        // "ko-kr" gives "kr", "es-es" gives "es", and "en-us" matches nothing and gives "en".
        if (lang.contains("cn") || lang.contains("tw") || lang.contains("hk")) {
            return "hk";
        } else if (lang.contains("kr")) {
            return "kr";
        } else if (lang.contains("sk")) {
            return "sk";
        } else if (lang.contains("es")) {
            return "es";
        } else {
            return "en";
        }
    }

    /** The tag the API expects for the current language, e.g. "zh-HK" or "en-US". */
    public static String getApiLanguage() {
        return getCurrentLanguageTag();
    }

    /**
     * Returns the same tag as getApiLanguage.
     */
    public static String getAcceptLanguage() {
        return getCurrentLanguageTag();
    }

    /** The API tag of a language code, as {@link #toLanguageTag(String)}. */
    public static String convertToApiLanguage(String language) {
        return toLanguageTag(language);
    }

    public static Locale getLocale(Context context) {
        return toLocale(getLanguageCode(context));
    }
    public static String getRegisterType(Context context, String code) {
        // An empty code falls back to the resolved language code. A code containing cn, hk or tw
        // gives "MOBILE" and anything else gives "EMAIL", so "hk" gives "MOBILE" and "en" gives
        // "EMAIL".
        if (TextUtils.isEmpty(code)) {
            code = LanguageUtils.getLanguageCode(context);
        }
        code = code.toLowerCase();
        if (code.contains("cn") || code.contains("hk") || code.contains("tw")) {
            return "MOBILE";
        } else {
            return "EMAIL";
        }
    }
    public static String getAccountType(Context context, String code) {
            return "EMAIL";
    }
    public static boolean isChinese(Context context) {
        // True when the resolved code is Chinese; for example a saved "zh-TW" resolves to "hk" and
        // gives true.
        String code = getLanguageCode(context);
        switch (code) {
            case "cn":
            case "hk":
                return true;
            default:
                return false;
        }
    }

    @SuppressLint("ApplySharedPref")
    private static void saveLanguage(Context context, String language) {
        // commit writes synchronously, so the choice is on disk before the configuration changes.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(KEY_LANGUAGE, language)
                .commit();
    }

    public static Context wrapContext(Context context) {
        // Returns a new context that carries the resolved locale, and sets the JVM default locale
        // as a side effect.
        return wrapContextWithLocale(context, toLocale(getLanguageCode(context)));
    }

    public static void setLanguage(Context context, String language) {
        saveLanguage(context, language);

        Resources res = context.getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        Configuration config = res.getConfiguration();
        Locale locale = toLocale(language);
        config.locale = locale;
        // From API 24 the default locale list and the JVM default locale are updated too; on older
        // versions only the deprecated locale field is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//24
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            context.createConfigurationContext(config);
            Locale.setDefault(locale);

        }
        //更新配置
        res.updateConfiguration(config, displayMetrics);
    }

    private static Context wrapContextWithLocale(Context context, Locale locale) {
        Locale.setDefault(locale);

        Resources res = context.getResources();
        // Copies the current configuration so the original resources stay unchanged.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        context = context.createConfigurationContext(config);
        return context;
    }
}
