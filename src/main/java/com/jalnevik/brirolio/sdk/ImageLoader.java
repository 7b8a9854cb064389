/*
 * Static entry points that forward to Glide.with for each kind of host, so a request follows that
 * host's lifecycle. withContext instead ties requests to the application.
 */
package com.jalnevik.brirolio.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's image loading, over Glide: each call gives the Glide request manager for the host's
 * lifecycle.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(FragmentActivity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    /**
     * Passes the context unchanged, so it behaves exactly like with(Context).
     */
    public static RequestManager withActivity(Context context) {
        return Glide.with(context);
    }

    public static RequestManager withContext(Context context) {
        // Requests made here are tied to the application context, so they are not stopped when an
        // activity or fragment ends.
        return Glide.with(context.getApplicationContext());
    }
}
