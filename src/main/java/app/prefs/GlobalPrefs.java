/*
 * Holds device-wide values that do not depend on the signed-in account, in the "brirolio_global"
 * SharedPreferences file. These include the device id, last domain, last account details, push
 * registration ids and tracks, cached server configs as JSON, tutorial and dialog flags, and
 * timestamps. Several keys are built from a prefix plus a channel name, language tag or
 * caller-supplied key, so one kind of value is kept separately per channel, language or tutorial.
 * Reads mostly fall back to an empty string, 0 or false; the scheme ref expires after a day and
 * the notification flag can be null. clearAll wipes the whole file synchronously.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.bean.other.LocationBean;
import com.jalnevik.brirolio.bean.user.kyc.KycLevelThresholdBean;
import com.jalnevik.brirolio.lib.utils.AppUtils;
import com.jalnevik.brirolio.lib.utils.AppVersion;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.others.PopImageConfigResponse;
import com.jalnevik.brirolio.receiver.PushNotifier;
import com.jalnevik.brirolio.support.JsonUtils;
import com.jalnevik.brirolio.support.LanguageUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class GlobalPrefs {

    private static final String prefsName = "brirolio_global";
        /**
         * Opened during class initialization through getAppContext, so the application context
         * must exist before any GlobalPrefs method is first used.
         */
        private static final SharedPreferences prefs = getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);

    private static final String newVersionNameKey = "app_new_version_name";
    private static final String countryCodeKey = "country_code";
    private static final String evaluatedCountryCodeKey = "evaluated_country_code";
    private static final String loginTypeKey = "login_type";
    private static final String lastAccountKey = "last_account";
    private static final String lastAccountIdKey = "last_account_id";
    private static final String lastAccountAvatarKey = "last_account_avatar";
    private static final String cuxiaoCodeKey = "cuxiao_code";
    private static final String popsImageConfigKey = "pops_image_config";
    private static final String homeConfigDataKey = "home_config_data";
    private static final String securityHintAlertKey = "security_hint_alert_show_state";
    private static final String pngCdnHostKey = "png_cdn_host";

    /**
     * Null constant returned by getSchemeRef and getNullValue to mean "absent".
     */
    private static final String nullValue = null;
    private static final String googleLoginType = "google";


    private static final String deviceIdKey = "device_id";
    public static String getDeviceId() {
        // Fills the id lazily: the first call with no stored value asks SystemUtils and saves the
        // answer, and later calls return the stored copy.
        String deviceId = prefs.getString(deviceIdKey, "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = SystemUtils.getDeviceId(getAppContext());
            // If the system call yields an empty string, that is saved too, and the next call
            // tries again because the stored value is still empty.
            prefs.edit().putString(deviceIdKey, deviceId).apply();
        }
        return deviceId;
    }

    private static Context getAppContext() {
        return ColaApplication.getAppContext();
    }

    private static final String keyboardHeightKey = "keyboard_height";
    private static final String lastDomainSchemeKey = "last_domain_scheme";
    private static final String lastDomainHostKey = "last_domain_host";
    private static final String lastDomainDnsKey = "last_domain_dns";
    private static final String lastVersionCheckedKey = "last_version_checked";
    private static final String lastSettingsNotifyTimeKey = "last_settings_notify_timestamp";
    private static final String lastRequestLocationTimeKey = "last_request_location_time";
    private static final String locationKey = "location";
    private static final String locationDialogShownKey = "location_dialog_shown";

    public static void setLastDomain(String scheme, String host, String dns) {
        // All three parts go through one editor, so they are applied together; each getter returns
        // an empty string for a part never set.
        prefs.edit().putString(lastDomainSchemeKey, scheme).putString(lastDomainHostKey, host)
                .putString(lastDomainDnsKey, dns).apply();
    }
    public static String getLastDomainScheme() {
        return prefs.getString(lastDomainSchemeKey, "");
    }
    public static String getLastDomainHost() {
        return prefs.getString(lastDomainHostKey, "");
    }
    public static String getLastDomainDns() {
        return prefs.getString(lastDomainDnsKey, "");
    }

    public static void setKeyboardHeight(int keyboardHeight) {
        prefs.edit().putInt(keyboardHeightKey, keyboardHeight).apply();
    }
    public static int getKeyboardHeight() {
        return prefs.getInt(keyboardHeightKey, 0);
    }

    public static void setLastSettingsNotifyTime(long lastSettingsNotifyTime) {
        prefs.edit().putLong(lastSettingsNotifyTimeKey, lastSettingsNotifyTime).apply();
    }
    public static long getLastSettingsNotifyTime() {
        return prefs.getLong(lastSettingsNotifyTimeKey, 0);
    }

    public static void setLastVersionChecked(long lastVersionChecked) {
        prefs.edit().putLong(lastVersionCheckedKey, lastVersionChecked).apply();
    }
    public static long getLastVersionChecked() {
        return prefs.getLong(lastVersionCheckedKey, 0);
    }

    public static void setEvaluatedCountryCode(String evaluatedCountryCode) {
        prefs.edit().putString(evaluatedCountryCodeKey, evaluatedCountryCode).apply();
    }
    public static String getEvaluatedCountryCode() {
        return prefs.getString(evaluatedCountryCodeKey, "");
    }

    private static final String pushRegIdPrefix = "push_reg_id_";
    public static void setPushRegId(PushNotifier.PushChannel channel, String regId) {
        // The key is the prefix plus the enum constant name, so each PushChannel keeps its own id;
        // renaming a constant leaves its old value under a key no longer read.
        final String key = pushRegIdPrefix + channel.name();
        final SharedPreferences prefs = GlobalPrefs.prefs;
        prefs.edit().putString(key, regId).apply();
    }
    public static String getPushRegId(PushNotifier.PushChannel channel) {
        return prefs.getString(pushRegIdPrefix + channel.name(), "");
    }


    private static final String pushTracksPrefix = "push_tracks_";
    public static void setPushTracks(PushNotifier.PushChannel channel, Set<String> tracks) {
        String key = pushTracksPrefix + channel.name();
        prefs.edit().putStringSet(key, tracks).apply();
    }
    public static Set<String> getPushTracks(PushNotifier.PushChannel channel) {
        String key = pushTracksPrefix + channel.name();
        // Each channel's tracks live under their own key; an unset channel reads back as the
        // immutable empty set.
        return prefs.getStringSet(key, Collections.emptySet());
    }

    public static void setNewVersionName(String versionName) {
        // hasNewVersion reads this back and compares it with the installed version.
        prefs.edit().putString(newVersionNameKey, versionName).apply();
    }

    @Deprecated
    public static void setHomeConfig(HomeConfigResponse config) {
        String json = JsonUtils.toJson(config);
        prefs.edit().putString(homeConfigDataKey, json).apply();
    }
    @Deprecated
    public static HomeConfigResponse getHomeConfig() {
        String json = prefs.getString(homeConfigDataKey, "");
        // With nothing cached, the empty-string default is handed straight to the parser.
        return JsonUtils.parseObject(json, HomeConfigResponse.class);
    }

    public static void setCountryCode(String countryPhoneCode) {
        prefs.edit().putString(countryCodeKey, countryPhoneCode).apply();
    }

    public static String getCountryCode() {
        return prefs.getString(countryCodeKey, "");
    }

    public static void setLoginType(String loginType) {
        prefs.edit().putString(loginTypeKey, loginType).apply();
    }

    public static String getLoginType() {
        return prefs.getString(loginTypeKey, "");
    }

    public static void setLastAccount(String lastAccount) {
        prefs.edit().putString(lastAccountKey, lastAccount).apply();
    }

    public static String getLastAccount() {
        return prefs.getString(lastAccountKey, "");
    }

    public static void setLastAccountAvatar(String lastAccountAvatar) {
        prefs.edit().putString(lastAccountAvatarKey, lastAccountAvatar).apply();

    }

    public static String getLastAccountAvatar() {
        return prefs.getString(lastAccountAvatarKey, "");
    }

    public static void setLastAccountId(String lastAccountId) {
        prefs.edit().putString(lastAccountIdKey, lastAccountId).apply();
    }

    public static String getLastAccountId() {
        return prefs.getString(lastAccountIdKey, "");
    }

    @Deprecated
    public static void setPngCdnHost(String pngCdnHost) {
        prefs.edit().putString(pngCdnHostKey, pngCdnHost).apply();
    }
    @Deprecated
    public static String getPngCdnHost() {
        return prefs.getString(pngCdnHostKey, "");
    }

    // schemeRef
    private static final String schemeRefKey = "scheme_ref";
    private static final String schemeRefTimestampKey = "scheme_ref_timestamp";
    public static void setSchemeRef(String schemeRef) {
        prefs.edit().putString(schemeRefKey, schemeRef).apply();
        // The ref and its timestamp go in separate edits; the timestamp records when the ref was
        // saved, and getSchemeRef uses it to expire the ref.
        prefs.edit().putLong(schemeRefTimestampKey, System.currentTimeMillis()).apply();
    }
    public static String getSchemeRef() {
        // Age of the saved ref in milliseconds; with no timestamp stored it is measured from 0 and
        // so is far larger than a day.
        final long ago = System.currentTimeMillis() - prefs.getLong(schemeRefTimestampKey, 0L);
        final long oneDay = 24L * 60L * 60L * 1000L;
        // The ref is returned only if it was saved less than 86,400,000 ms ago: saved 23 hours ago
        // it comes back, saved 25 hours ago the result is null.
        return ago < oneDay ? prefs.getString(schemeRefKey, nullValue) : nullValue;
    }

    public static void setLastRequestLocationTime(long lastRequestLocationTime) {
        prefs.edit().putLong(lastRequestLocationTimeKey, lastRequestLocationTime).apply();
    }

    public static long getLastRequestLocationTime() {
        return prefs.getLong(lastRequestLocationTimeKey, 0);
    }

    public static void setPopsImageConfig(PopImageConfigResponse config) {
        // The key includes the current language tag, so each language caches its own config, and
        // after a language switch the getter reads a different, possibly empty, entry.
        String key = popsImageConfigKey + LanguageUtils.getCurrentLanguageTag();
        String json = JsonUtils.toJson(config);
        prefs.edit().putString(key, json).apply();
    }

    public static PopImageConfigResponse getPopsImageConfig() {
        String key = popsImageConfigKey + LanguageUtils.getCurrentLanguageTag();
        String json = prefs.getString(key, "");
        return JsonUtils.parseObject(json, PopImageConfigResponse.class);
    }

    private static final String popsTutorialNotShownPrefix = "pops_tutorial_not_shown_";
    private static final String popsTutorialShowTimePrefix = "pops_tutorial_show_time_";
    public static boolean isPopsTutorialShown(String tutorialKey) {
        // The stored flag is false until markPopsTutorialShown writes true for the same
        // tutorialKey, so this returns true once that tutorial has been marked.
        String key = popsTutorialNotShownPrefix +tutorialKey;
        return prefs.getBoolean(key, false);
    }
    public static void markPopsTutorialShown(String tutorialKey) {
        String key = popsTutorialNotShownPrefix +tutorialKey;
        prefs.edit().putBoolean(key, true).apply();
    }
    public static void setPopsTutorialShowTime(String tutorialKey, long timeLong) {
        String key = popsTutorialShowTimePrefix +tutorialKey;
        prefs.edit().putLong(key, timeLong).apply();
    }
    public static long getPopsTutorialShowTime(String tutorialKey) {
        String key = popsTutorialShowTimePrefix +tutorialKey;
        return prefs.getLong(key, 0);
    }

    public static void setSplashLastShowIndex(int lastShowIndex) {
        // The fixed name and the language tag are joined with no separator, so each language keeps
        // its own index.
        String key = "splash_last_show_index" + LanguageUtils.getCurrentLanguageTag();
        prefs.edit().putInt(key, lastShowIndex).apply();
    }

    public static int getSplashLastShowIndex() {
        String key = "splash_last_show_index" + LanguageUtils.getCurrentLanguageTag();
        // -1 means no index has been saved for the current language.
        return prefs.getInt(key, -1);
    }

    @Deprecated
    public static void setSecurityHintAlertShown(boolean status) {
        prefs.edit().putBoolean(securityHintAlertKey, status).apply();
    }

    @Deprecated
    public static boolean isSecurityHintAlertShown() {
        return prefs.getBoolean(securityHintAlertKey, false);
    }

    private static final String kycLevelThresholdKey = "kyc_level_threshold";
    public static void setKycLevelThreshold(Map<String, KycLevelThresholdBean> kycLevelThresholdBean) {
        // The map is stored as one JSON string and replaced whole on each call.
        prefs.edit().putString(kycLevelThresholdKey, JsonUtils.toJson(kycLevelThresholdBean)).apply();

    }
    public static Map<String, KycLevelThresholdBean> getKycLevelThreshold() {
        // With nothing stored, the empty-string default is passed to JsonUtils.parseMap.
        return JsonUtils.parseMap(prefs.getString(kycLevelThresholdKey, ""), String.class, KycLevelThresholdBean.class);
    }

    /**
     * These generic helpers take any key, so they can also change or remove the named keys above.
     */
    public static void removeKey(String key) {
        prefs.edit().remove(key).apply();
    }
    public static void setTimeByKey(String key,long time) {
        prefs.edit().putLong(key, time).apply();
    }
    public static long getTimeByKey(String key) {
        // Returns -1 when the key is absent, unlike the fixed time getters here, which default to
        // 0.
        return prefs.getLong(key, -1);
    }

    public static void setLocation(LocationBean locationBean) {
        prefs.edit().putString(locationKey, JsonUtils.toJson(locationBean)).apply();
    }
    @Nullable
    public static LocationBean getLocation() {
        String json = prefs.getString(locationKey, "");
        // The empty check keeps the parser away from an empty string and makes null the explicit
        // "no location" result.
        if (!TextUtils.isEmpty(json)) {
            return JsonUtils.parseObject(json, LocationBean.class);
        } else {
            return null;
        }
    }

    private static final String notificationEnabledKey = "notification_enabled";
    public static void setNotificationEnabled(boolean enabled) {
        // Stored as an int so that three states fit: 1 for enabled, 0 for disabled, and absent for
        // unknown.
        prefs.edit().putInt(notificationEnabledKey, enabled ? 1 : 0).apply();
    }
    public static Boolean getNotificationEnabled() {
        int i = prefs.getInt(notificationEnabledKey ,-1);
        // -1 means the flag was never saved, giving null; after setNotificationEnabled(false) this
        // returns false.
        return i == -1 ? null : (i == 1);
    }

    private static final String assetHybridInstallVersionKey = "asset_hybrid_install_version";
    public static void setAssetHybridInstallVersion(int version) {
        prefs.edit().putInt(assetHybridInstallVersionKey, version).apply();
    }
    public static int getAssetHybridInstallVersion() {
        return prefs.getInt(assetHybridInstallVersionKey, 0);
    }


    public static String getNullValue() {
        return nullValue;
    }

    public static boolean hasNewVersion() {
        // Defaults to the installed version name, so with nothing saved both versions are equal
        // and the result is false.
        String newName = prefs.getString(newVersionNameKey, AppUtils.getVersionName());
        try {
            AppVersion newApp = AppVersion.createAppVersion(newName);
            AppVersion nowApp = AppVersion.createAppVersion(AppUtils.getVersionName());
            // True only when the saved version is strictly greater; any exception while parsing or
            // comparing yields false.
            return newApp.compareTo(nowApp) > 0;
        } catch (Exception e) {
            return false;
        }

    }

    public static String getGoogleLoginType() {
        return googleLoginType;
    }

    public static void clearAll() {
        // commit writes synchronously, unlike the apply used elsewhere, so the file is empty when
        // this returns. Every key goes, including the device id, which getDeviceId then fetches
        // and saves again.
        prefs.edit().clear().commit();
    }

    private static final String screenShotPermissionKey = "screen_shot_permission_showed";
    public static boolean isScreenShotPermissionShowed() {
        return prefs.getBoolean(screenShotPermissionKey, false);
    }
    public static void markScreenShotPermissionShowed() {
        prefs.edit().putBoolean(screenShotPermissionKey, true).apply();
    }
}
