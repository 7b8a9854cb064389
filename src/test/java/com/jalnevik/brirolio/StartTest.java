package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from the launcher (SplashActivity) and reaches MainActivity, whose home tab shows the stand-in's home config. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    @Test
    public void startsToMainWithHomeData() throws Exception {
        Intent launch = StartRun.launcher();
        assertNotNull("the manifest names a launcher activity that this build holds", launch);
        Activity reached = StartRun.run(launch, 3000);
        // First run: the guide, whose "continue" button opens the main screen.
        assertEquals("com.jalnevik.brirolio.ui.start.GuideActivity", reached.getClass().getName());
        StartRun.click(reached, "tv_continue");
        reached = StartRun.follow(reached, 3000);
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", reached.getClass().getName());
        assertTrue(StartRun.backend.receivedPath("/w/v1/wrapper/mobile_config"));
        assertTrue(String.valueOf(StartRun.visibleTexts(reached)),
                StartRun.visibleTexts(reached).contains("Stand-in backend: welcome to BriroLio"));
    }

    /** At start the app reports its push (messaging) token to the backend. */
    @Test
    public void startReportsPushToken() throws Exception {
        Activity main = StartRun.home();
        StartRun.until(main, a -> StartRun.backend.state.pushTokens.containsKey("FCM"));
        String token = com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult();
        assertTrue(token, !token.isEmpty());
        assertEquals(token, StartRun.backend.state.pushTokens.get("FCM"));
    }

    /** The location the start-up work and the location service read is the app's to ask for: the manifest names both permissions they accept. */
    @Test
    public void locationPermissionsAreTheAppsToAsk() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).containsAll(java.util.List.of(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)));
    }

    /** Once set up, a cc:// link handed to the launcher opens its screen through MainActivity and UrlRouter. */
    @Test
    public void deepLinkOpensHelpCentre() throws Exception {
        Intent launch = StartRun.launcher();
        Activity reached = StartRun.run(launch, 3000);
        if (reached.getClass().getSimpleName().equals("GuideActivity")) {
            StartRun.click(reached, "tv_continue");
            StartRun.follow(reached, 3000);
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cc://brirolio.com/helpCenter")).setComponent(launch.getComponent());
        reached = StartRun.run(link, 3000);
        assertEquals("com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity", reached.getClass().getName());
    }

    /** A link tapped before the guide was ever shown opens its screen once the guide is passed. */
    @Test
    public void linkBeforeTheGuideOpensAfterIt() throws Exception {
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                com.jalnevik.brirolio.model.datastore.GlobalDataStore.INSTANCE.setValue("splash_shown_version", 0, c)); // a first run
        Activity guide = StartRun.open("cc://brirolio.com/helpCenter");
        assertEquals("com.jalnevik.brirolio.ui.start.GuideActivity", guide.getClass().getName());
        StartRun.click(guide, "tv_continue");
        assertEquals("com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity", StartRun.follow(guide, 3000).getClass().getName());
    }

    /** The system finds the account authenticator and the sync adapter by their actions, and each bind hands it a binder. */
    @Test
    public void systemBindsAuthenticatorAndSyncAdapter() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        for (String action : new String[] {"android.accounts.AccountAuthenticator", "android.content.SyncAdapter"}) {
            Intent bind = new Intent(action).setPackage(app.getPackageName());
            java.util.List<android.content.pm.ResolveInfo> found = app.getPackageManager().queryIntentServices(bind, android.content.pm.PackageManager.GET_META_DATA);
            assertEquals(action, 1, found.size());
            String name = found.get(0).serviceInfo.name;
            assertNotNull(action, found.get(0).serviceInfo.metaData.get(action));
            android.app.Service service;
            try {
                service = org.robolectric.Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), bind).create().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError("the manifest names a service this build lacks: " + name);
            }
            assertNotNull(name, service.onBind(bind));
        }
    }
}
