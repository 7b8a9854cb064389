/*
 * Sets up dependency injection for the whole app from one entry point. init must run first, with
 * the application, because it creates the single static component that the getters hand out and
 * that every later injection relies on. After building the component, init injects the application
 * and registers lifecycle callbacks. Each activity creation then runs handleActivity, which
 * injects the activity and, for a FragmentActivity, hooks its fragment manager so fragments are
 * injected as they are created.
 */
package com.jalnevik.brirolio.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.di.components.AppComponent;
import com.jalnevik.brirolio.di.components.DaggerAppComponent;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

/**
 * Builds the app's graph once and injects the Application; then injects every Injectable
 * activity when it is created and every Injectable fragment of a FragmentActivity.
 */
public class AppInjector {

    /**
     * Null until init runs; getAppComponent, getComponent and component all return this same
     * field.
     */
    private static AppComponent appComponent;

    private AppInjector() {
    }

    public static void init(ColaApplication app) {
        appComponent = DaggerAppComponent.builder().setApplication(app).build();
        appComponent.inject(app);
        // Only onActivityCreated does work; the other callbacks are empty because injection
        // happens once per activity instance, at creation.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static AppComponent getComponent() {
        return appComponent;
    }

    public static AppComponent component() {
        return appComponent;
    }

    private static void handleActivity(Activity activity) {
        // An activity that does not implement Injectable is not itself injected, but its fragments
        // can still be injected below.
        if (activity instanceof Injectable) {
            AndroidInjection.inject(activity);
        }
        // The trailing true registers the callbacks recursively, so fragments in child fragment
        // managers are also injected, each only if it implements Injectable.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                            if (f instanceof Injectable) {
                                AndroidSupportInjection.inject(f);
                            }
                        }
                    }, true);
        }
    }
}
