package com.jalnevik.brirolio;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

/**
 * ColaApplication as Android creates it: the manifest's androidx.startup provider initialises WorkManager (as
 * its WorkManagerInitializer does) before Application.onCreate, which Robolectric leaves out. Tests whose jobs
 * need WorkManager work (e.g. the remote config worker) or the start-up work of a new process (InitStep) run with
 * {@code @Config(application = StartRunApp.class)}.
 */
public class StartRunApp extends ColaApplication {
    @Override
    public void onCreate() {
        WorkManagerImpl.setDelegate(null); // a fresh process: the previous test's instance is gone
        WorkManager.initialize(this, new Configuration.Builder().build());
        // ... and its start-up work (InitStep: the log file in this app's folder, the workers) runs again
        kotlin.Lazy<?> initStep = org.robolectric.util.ReflectionHelpers.getStaticField(com.jalnevik.brirolio.presenter.InitStep.class, "instanceLazy");
        if (initStep.isInitialized()) org.robolectric.util.ReflectionHelpers.setField(initStep.getValue(), "initialized", false);
        super.onCreate();
    }
}
