package com.jalnevik.brirolio;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

/**
 * ColaApplication as Android creates it: the manifest's androidx.startup provider initialises WorkManager (as
 * its WorkManagerInitializer does) before Application.onCreate, which Robolectric leaves out. Tests whose jobs
 * need WorkManager work (e.g. the remote config worker) run with {@code @Config(application = StartRunApp.class)}.
 */
public class StartRunApp extends ColaApplication {
    @Override
    public void onCreate() {
        WorkManagerImpl.setDelegate(null); // a fresh process: the previous test's instance is gone
        WorkManager.initialize(this, new Configuration.Builder().build());
        super.onCreate();
    }
}
