/*
 * Stores per-account settings (notification switches, a payment-password guide time, a referral
 * code, an approved wallet as JSON, a pull-since value and a coupon id) in a SharedPreferences
 * file named after the user id. openAccount must run before the other methods. Until then, and
 * after clearAccount, every setter does nothing and every getter that reads prefs returns its
 * default: true for the notification switches, 0, an empty string or null. Writes use apply, so
 * they update memory at once and reach disk in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.bean.nft.ApprovedWallet;
import com.jalnevik.brirolio.lib.utils.Utils;
import com.jalnevik.brirolio.support.JsonUtils;

public class AccountPrefs {

    private static final String marketNotificationKey = "market_notification_switch";
    private static final String orderNotificationKey = "order_notification_switch";
    private static final String chatNotificationKey = "chat_notification_switch";
    private static final String lastPaymentPasswordGuideKey = "last_guide_set_payment_password_time";
    private static final String otcFirstBalanceShownKey = "otc_first_balance_dialog_shown";
    private static final String approvedWalletKey = "approved_wallet";
    private static final String newCouponIdKey = "new_coupon_id";

    // Must init with openAccount
    private static SharedPreferences prefs;

    private static final String referralCodeKey = "referral_code";
    private static final String pullSinceKey = "rong_message_pull_since";

    // Must initialize right process before using other methods
    public static void openAccount(String uid) {
        // Each uid gets its own file, e.g. uid 42 uses "account_42", so calling openAccount with
        // another uid switches every getter to that user's values without copying anything.
        prefs = Utils.getContext().getSharedPreferences("account_" + uid, Context.MODE_PRIVATE);
    }

    public static void clearAccount() {
        // Only the reference is dropped; the file stays, so reopening the same uid later finds its
        // stored values again.
        prefs = null;
    }

    @Deprecated
    public static boolean isAlwaysEnabled() {
        // Returns true without touching prefs, so it also works before openAccount.
        return true;
    }

    public static void markOtcFirstBalanceShown() {
        if (prefs == null) return;
        prefs.edit().putBoolean(otcFirstBalanceShownKey, true).apply();
    }

    public static void setMarketNotificationOn(boolean isOn) {
        if (prefs == null) return;
        prefs.edit().putBoolean(marketNotificationKey, isOn).apply();
    }

    public static boolean isMarketNotificationOn() {
        // The switch reads as on both with no open account and when it was never saved; the order
        // and chat switches behave the same way.
        if (prefs == null) return true;
        return prefs.getBoolean(marketNotificationKey, true);
    }

    public static void setOrderNotificationOn(boolean isOn) {
        if (prefs == null) return;
        prefs.edit().putBoolean(orderNotificationKey, isOn).apply();
    }

    public static boolean isOrderNotificationOn() {
        if (prefs == null) return true;
        return prefs.getBoolean(orderNotificationKey, true);
    }

    public static void setChatNotificationOn(boolean isOn) {
        if (prefs == null) return;
        prefs.edit().putBoolean(chatNotificationKey, isOn).apply();
    }

    public static boolean isChatNotificationOn() {
        if (prefs == null) return true;
        return prefs.getBoolean(chatNotificationKey, true);
    }

    public static void setLastPaymentPasswordGuideTime(long timeMs) {
        if (prefs == null) return;
        prefs.edit().putLong(lastPaymentPasswordGuideKey, timeMs).apply();
    }

    public static long getLastPaymentPasswordGuideTime() {
        // Zero stands for "never recorded", both with no open account and when nothing was saved.
        if (prefs == null) return 0;
        return prefs.getLong(lastPaymentPasswordGuideKey, 0);
    }

    public static void setReferralCode(String code) {
        if (prefs == null) return;
        prefs.edit().putString(referralCodeKey, code).apply();
    }

    public static String getReferralCode() {
        if (prefs == null) return "";
        return prefs.getString(referralCodeKey, "");
    }

    public static void clearApprovedWallet() {
        if (prefs == null) return;
        // Removes the key so getApprovedWallet falls back to its empty default.
        prefs.edit().remove(approvedWalletKey).apply();
    }

    public static void setApprovedWallet(ApprovedWallet wallet) {
        if (prefs == null) return;
        prefs.edit().putString(approvedWalletKey, JsonUtils.toJson(wallet)).apply();
    }

    @Nullable
    public static ApprovedWallet getApprovedWallet() {
        if (prefs == null) return null;
        // With no wallet stored, the empty-string default goes to JsonUtils.parseObject, so the
        // missing-wallet result depends on how that parser treats empty input.
        return JsonUtils.parseObject(prefs.getString(approvedWalletKey, ""), ApprovedWallet.class);
    }

    public static void setRongPullSince(long rongPullSince) {
        if (prefs == null) return;
        prefs.edit().putLong(pullSinceKey, rongPullSince).apply();
    }

    public static long getRongPullSince() {
        if (prefs == null) return 0;
        // Zero when no account is open or no pull-since value was saved.
        return prefs.getLong(pullSinceKey, 0);
    }

    public static void setNewCouponId(int id) {
        if (prefs == null) return;
        prefs.edit().putInt(newCouponIdKey, id).apply();
    }

    public static int getNewCouponId() {
        if (prefs == null) return 0;
        // Zero when no account is open or no coupon id was saved.
        return prefs.getInt(newCouponIdKey, 0);
    }
}
