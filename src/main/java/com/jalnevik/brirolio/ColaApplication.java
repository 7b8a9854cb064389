/*
 * Process entry point. onCreate publishes this object and its application context through static
 * fields and registers a lifecycle tracker. It then initializes the injector, the IM listener and
 * remote config, and launches two IO coroutines for background init and wallet setup. The tracker
 * keeps a weak reference to the latest created or resumed activity and a count of started
 * activities. getCurrentActivity, getTopActivity and getForegroundCount read that state. The
 * static getters return fields set in onCreate, so they give null before it runs.
 */
package com.jalnevik.brirolio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.jalnevik.brirolio.di.AppInjector;
import com.jalnevik.brirolio.model.config.RemoteConfigManager;
import com.jalnevik.brirolio.presenter.InitStep;
import com.jalnevik.brirolio.utils.WalletConnectKitUtils;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The Application: builds the DI graph (AppInjector) and injects itself, tracks the activity in
 * front and how many are started, and starts the background init (InitStep) and the IM message
 * listener.
 */
public class ColaApplication extends Application implements HasAndroidInjector, ViewModelStoreOwner {

    /**
     * Both fields are set in onCreate to the same object. Every static getter below reads instance
     * or appContext.
     */
    public static ColaApplication instance;
    public static ColaApplication application;
    /**
     * Both fields hold the application context, not an activity, so keeping them static does not
     * hold a screen in memory.
     */
    public static Context context;
    public static Context appContext;

    /**
     * Set by ColaApplicationMembersInjector; androidInjector returns null until that has happened.
     */
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;

    /** Lives as long as the process; work launched here outlives any screen. */
    private final CoroutineScope applicationScope = CoroutineScopeKt.MainScope();

    /**
     * Weak, so a finished activity can be collected even while it is still the latest one
     * recorded.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * Raised on start and lowered on stop. Starting B over A goes 1 to 2, then stopping A brings
     * it back to 1.
     */
    private int foregroundCount;

    /** Process-wide view models (e.g. the home tab's exchange categories, told of sign-in/out). */
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public static ColaApplication getInstance() {
        return instance;
    }

    public static ColaApplication get() {
        return instance;
    }

    public static ColaApplication getApplication() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** Installed from Google Play (the installer is the Play Store). */
    public static boolean isGooglePlayChannel() {
        // Any installer other than the Play Store package, including null for a sideloaded
        // install, makes the result false.
        String installer = instance.getPackageManager().getInstallerPackageName(instance.getPackageName());
        return "com.android.vending".equals(installer);
    }

    @Override
    public void onCreate() {
        // super runs first, then the static fields are set, so later steps that call getInstance
        // or getContext already see this process's values.
        super.onCreate();
        instance = this;
        application = this;
        context = getApplicationContext();
        appContext = context;
        // Registered before the init steps, so every activity created from here on is tracked and
        // counted.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        AppInjector.init(this);
        ImContext.getInstance().registerMessageListener();
        RemoteConfigManager.initRemoteConfig();
        // Launched on the IO dispatcher in applicationScope, so onCreate returns without waiting.
        // This launch and the next one may run at the same time.
        BuildersKt.launch(applicationScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> InitStep.getInstance().initOnBackground(this, continuation));
        // Linking an outside wallet for NFTs (WalletConnect, Coinbase Wallet) follows the activities from the start.
        BuildersKt.launch(applicationScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> WalletConnectKitUtils.INSTANCE.init(this, continuation));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return (AndroidInjector) dispatchingActivityInjector;
    }

    public CoroutineScope getApplicationScope() {
        return applicationScope;
    }

    /**
     * Returns the same scope as getApplicationScope.
     */
    public CoroutineScope getAppScope() {
        return applicationScope;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Nullable
    public Activity getTopActivity() {
        // Same value as getCurrentActivity: the latest created or resumed activity, or null once
        // it is destroyed or collected.
        return currentActivity.get();
    }

    /** Number of started (visible) activities; 0 while the app is in the background. */
    public int getForegroundCount() {
        return foregroundCount;
    }

    /** Domain speed tests (ping/HTTP) rank the production domains; a fixed base URL has none. */
    public boolean isSpeedTestEnabled() {
        // Reads the same property as AppConfig.shouldRefreshDomains, so the two always agree.
        return System.getProperty("brirolio.baseUrl") == null;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both leave info null, which reports
        // false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle state) {
            // Created activities are recorded too, so an activity is known before its first
            // resume.
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            foregroundCount++;
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // The most recently resumed activity replaces whatever was recorded before.
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            foregroundCount--;
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Clears only when the destroyed activity is still the recorded one. An older activity
            // being destroyed leaves the newer reference in place.
            if (currentActivity.get() == activity) currentActivity.clear();
        }
    }
}
