/*
 * Static helpers for screen metrics, video playback, status and navigation bar flags, the soft
 * keyboard, build info, a device id, the settings intent and the font scale. No state is held
 * between calls. Most calls act only on the context, activity, view or resources passed in. dip2px
 * reads the system resources instead. Playing a File first turns it into a content uri through
 * FileUtils' FileProvider and then follows the same intent path as playing a uri.
 */
package com.jalnevik.brirolio.lib.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.UUID;

/**
 * Screen, keyboard, window and device helpers.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    public static int dip2px(float dp) {
        // Resources.getSystem means no context is needed. Rounding is half away from zero: 15 dp
        // at density 1.5 is 22.5 + 0.5, giving 23.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + (dp >= 0 ? 0.5f : -0.5f));
    }

    public static int dip2px(int dp) {
        return dip2px((float) dp);
    }

    /** {width, height} of the screen in pixels. */
    public static int[] getScreenDisplay(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getScreenDisplayWidth(Context context) {
        return getScreenDisplay(context)[0];
    }

    public static void playVideo(Context context, File file) {
        playVideo(context, FileUtils.fileToUri(context, file));
    }

    public static void playVideo(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        // The player app can only open the FileProvider content uri with this read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs a new task, or startActivity
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor only shows when the window draws the system bar backgrounds and the
        // status bar is not translucent, so both flag changes must come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    public static void hideSystemNavigationBar(Activity activity) {
        // Immersive sticky lets a swipe show the bars briefly before they hide again. The value
        // passed replaces whatever visibility flags the decor view had.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void showSoftKeyBoard(Context context, View view) {
        // The view takes focus first so that showSoftInput opens the keyboard for it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeSoftKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view's window token is used, so the view must be attached to a window for the
            // keyboard to close.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getOsVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getModelInfo() {
        return Build.MODEL;
    }

    public static String getBrandInfo() {
        return Build.BRAND;
    }

    /** ANDROID_ID, or a random id when the device gives none. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty id, or the one fixed value listed here, is replaced by a random UUID
        // with its hyphens removed, which is 32 hex characters. That id is not stored, so each
        // such call returns a different one.
        if (id == null || id.isEmpty() || "9774d56d682e549c".equals(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        return id;
    }

    public static Intent getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // The new-task flag lets callers start the intent from any context, including a
        // non-activity one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** Keeps text at its designed size whatever the system font scale. */
    @SuppressWarnings("deprecation")
    public static void configFontScale(Context context, Resources resources) {
        Configuration config = resources.getConfiguration();
        // The configuration is only rewritten when the scale is not already 1. updateConfiguration
        // applies it to the resources passed in.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }
}
