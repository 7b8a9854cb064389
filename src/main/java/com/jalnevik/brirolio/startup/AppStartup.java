package com.jalnevik.brirolio.startup;

import android.app.Application;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.presenter.InitStep;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Start-up work that BackgroundTaskService runs: the app's initialisation (InitStep) on an
 * APP_START task, and what a signed-in user needs after login (InitStep.updateAfterLogin).
 */
public final class AppStartup {

    private AppStartup() {
    }

    public static void init(Application app) {
        BuildersKt.launch(ColaApplication.getInstance().getAppScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> InitStep.getInstance().initOnBackground(app, continuation));
    }

    public static void startLoggedInServices() {
        BuildersKt.launch(ColaApplication.getInstance().getAppScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> InitStep.getInstance().updateAfterLogin(continuation));
    }
}
