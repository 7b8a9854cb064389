/*
 * Saves two visitor strings, one for help-center chat and one for support, in the "help_center"
 * SharedPreferences file; either getter returns an empty string until its value is set.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnevik.brirolio.lib.utils.Utils;

public class HelpCenterPrefs {

    /**
     * Opened when the class loads, so Utils.getContext must already be usable before the first
     * call.
     */
    private static SharedPreferences prefs
            = Utils.getContext().getSharedPreferences("help_center", Context.MODE_PRIVATE);

    private static final String chatVisitorKey = "chat_visitor";
    private static final String supportVisitorKey = "support_visitor";

    public static void setChatVisitor(String chatVisitor) {
        prefs.edit().putString(chatVisitorKey, chatVisitor).apply();
    }

    public static String getChatVisitor() {
        return prefs.getString(chatVisitorKey, "");
    }

    public static void setSupportVisitor(String supportVisitor) {
        prefs.edit().putString(supportVisitorKey, supportVisitor).apply();
    }

    public static String getSupportVisitor() {
        return prefs.getString(supportVisitorKey, "");
    }
}
