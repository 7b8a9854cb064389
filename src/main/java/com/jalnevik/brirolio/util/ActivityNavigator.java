/*
 * Screen-start helpers whose start, startActivity and launch overloads all go through startIntent.
 * That method finds the activity behind the context, adds the new-task flag when there is none and
 * plays the enter animation when there is one. The for-result overloads need an activity or
 * fragment and animate directly. A missing target screen is logged instead of thrown. The upgrade
 * methods all delegate to IntentUtil.gotoForceUpdateApp.
 */
package com.jalnevik.brirolio.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.utils.IntentUtil;

/**
 * Starts screens with the app's enter transition (as {@link IntentUtil} does). A context that is
 * not an activity starts the screen in a new task, without transition. A screen that cannot be
 * found is logged, not thrown.
 */
public class ActivityNavigator {
    private static final String TAG = "ActivityNavigator";

    public static void start(Context context, Intent intent) {
        startIntent(context, intent);
    }

    public static void start(Context context, Class<?> clazz) {
        startIntent(context, new Intent(context, clazz));
    }

    public static void startActivity(Context context, Intent intent) {
        startIntent(context, intent);
    }

    public static void startActivity(Context context, Class<?> clazz) {
        startIntent(context, new Intent(context, clazz));
    }

    public static void launch(Context context, Intent intent) {
        startIntent(context, intent);
    }

    public static void launch(Fragment fragment, Class<?> clazz) {
        // A detached fragment has no context, so nothing is started.
        if (fragment.getContext() == null) return;
        startIntent(fragment.getContext(), new Intent(fragment.getContext(), clazz));
    }

    public static void startIntent(Context context, Intent intent) {
        // Unwrapping finds an activity even behind a theme wrapper, so such a context still gets
        // the transition and no new-task flag.
        Activity activity = findActivity(context);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting a screen from a non-activity
        // context such as the application context.
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            (activity != null ? activity : context).startActivity(intent);
            // The transition has to follow startActivity immediately; a non-activity context gets
            // none.
            if (activity != null) activity.overridePendingTransition(R.anim.enter_exit, R.anim.enter_enter);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no activity for " + intent, e);
        }
    }

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        try {
            // The activity must be non-null; a null activity throws a NullPointerException here,
            // not the logged exception.
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.enter_exit, R.anim.enter_enter);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no activity for " + intent, e);
        }
    }

    /** The result comes back to the fragment's onActivityResult. */
    public static void startForResult(Fragment fragment, Intent intent, int requestCode) {
        try {
            fragment.startActivityForResult(intent, requestCode);
            Activity activity = fragment.getActivity();
            // A fragment with no activity still starts the screen, but without the transition.
            if (activity != null) activity.overridePendingTransition(R.anim.enter_exit, R.anim.enter_enter);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no activity for " + intent, e);
        }
    }

    public static void startForResult(Activity activity, Class<?> clazz, int requestCode) {
        startForResult(activity, new Intent(activity, clazz), requestCode);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        startForResult(activity, intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> clazz, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, clazz);
        // Null extras are allowed and add nothing.
        if (extras != null) intent.putExtras(extras);
        startForResult(activity, intent, requestCode);
    }

    /** The store page or download page of the app. */
    public static void openUpgrade(Context context) {
        IntentUtil.gotoForceUpdateApp(context);
    }

    public static void openUpgradePage(Context context) {
        IntentUtil.gotoForceUpdateApp(context);
    }

    public static void startUpgradePage(Context context) {
        IntentUtil.gotoForceUpdateApp(context);
    }

    /** The system page of this app's notification settings. */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Going through startIntent gives this settings page the same new-task and not-found
        // handling.
        startIntent(context, intent);
    }

    public static Activity findActivity(View view) {
        // A null view gives null, not an exception.
        return view == null ? null : findActivity(view.getContext());
    }

    public static Activity findActivity(Context context) {
        // The loop stops at the first context that is not a wrapper. An application context ends
        // there and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
