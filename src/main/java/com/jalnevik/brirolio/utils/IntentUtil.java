/*
 * Starts app screens from an Activity or Fragment, either from a ready Intent or from one built
 * from a target class and optional extras, with the ForResult overloads also passing a request
 * code. Each navigation helper applies the enter_exit and enter_enter animations right after its
 * start call. Overloads that take a Context cast it to Activity, so they need an Activity there.
 * Two more helpers open this app's system details settings page and an external update page.
 */
package com.jalnevik.brirolio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.R;

public class IntentUtil {
    /**
     * Passes the caller's Intent unchanged; overridePendingTransition has to follow the start call
     * so that the animation applies to this transition.
     */
    public static void gotoActivity(Context tContext, Intent tIntent) {
        tContext.startActivity(tIntent);
        ((Activity) tContext).overridePendingTransition(R.anim.enter_exit, R.anim.enter_enter);
    }

    public static void gotoActivity(Context tContext, Class<?> tClass) {
        Intent intent_Login = new Intent();
        intent_Login.setClass(tContext, tClass);
        tContext.startActivity(intent_Login);
        ((Activity) tContext).overridePendingTransition(R.anim.enter_exit, R.anim.enter_enter);
    }

    public static void gotoActivity(Context tContext, Class<?> tClass, Bundle tBundle) {
        Intent tIntent = new Intent();
        tIntent.setClass(tContext, tClass);
        tIntent.putExtras(tBundle);
        tContext.startActivity(tIntent);
        ((Activity) tContext).overridePendingTransition(R.anim.enter_exit, R.anim.enter_enter);
    }

    /**
     * The result comes back to the Activity's onActivityResult under requestCode, so the caller
     * must be an Activity for the cast to succeed.
     */
    public static void gotoActivityForResult(Context tContext, Class<?> tClass, int requestCode) {
        Intent intent_Login = new Intent();
        intent_Login.setClass(tContext, tClass);
        ((Activity) tContext).startActivityForResult(intent_Login, requestCode);
        ((Activity) tContext).overridePendingTransition(R.anim.enter_exit, R.anim.enter_enter);
    }

    public static void gotoActivityForResult(Fragment tContext, Class<?> tClass, int requestCode) {
        // When the fragment is detached, this returns without starting anything and without
        // telling the caller; both checks matter because the lines below use the fragment's
        // context and its host activity.
        if (tContext.getContext() == null || tContext.getActivity() == null) {
            return;
        }
        Intent intent_Login = new Intent();
        intent_Login.setClass(tContext.getContext(), tClass);
        tContext.startActivityForResult(intent_Login, requestCode);
        tContext.getActivity().overridePendingTransition(R.anim.enter_exit, R.anim.enter_enter);
    }

    /**
     * Despite its name, tClass is a complete Intent and is started as given, with the result going
     * to the fragment.
     */
    public static void gotoActivityForResult(Fragment tContext, Intent tClass, int requestCode) {
        if (tContext.getContext() == null || tContext.getActivity() == null) {
            return;
        }
        tContext.startActivityForResult(tClass, requestCode);
        tContext.getActivity().overridePendingTransition(R.anim.enter_exit, R.anim.enter_enter);
    }

    public static void gotoActivityForResult(Activity tContext, Class<?> tClass, Bundle tBundle, int requestCode) {
        Intent tIntent = new Intent();
        tIntent.setClass(tContext, tClass);
        tIntent.putExtras(tBundle);
        tContext.startActivityForResult(tIntent, requestCode);
        tContext.overridePendingTransition(R.anim.enter_exit, R.anim.enter_enter);
    }

    public static void gotoActivityForResult(Activity tContext, Intent tIntent, int requestCode) {
        tContext.startActivityForResult(tIntent, requestCode);
        tContext.overridePendingTransition(R.anim.enter_exit, R.anim.enter_enter);
    }

    public static void gotoApplicationDetails(Context tContext) {
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: scheme picks which app's details page opens; e.g. a package name a.b gives
        // package:a.b.
        localIntent.setData(Uri.parse("package:" + tContext.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the settings screen. setFlags
        // replaces any flags already set.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        tContext.startActivity(localIntent);
    }

    public static void gotoForceUpdateApp(Context tContext) {
        Uri uri;
        // Play-channel builds open the store page for this package name; every other build opens a
        // fixed download page.
        if (ColaApplication.isGooglePlayChannel()) {
            uri = Uri.parse("https://play.google.com/store/apps/details?id=" + tContext.getPackageName());
        } else {
            uri = Uri.parse("https://www.tradeapp.example/app/download");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        tContext.startActivity(intent);
    }

}
