package com.jalnevik.brirolio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.Robolectric;

/** Runs the app as Android starts it: the backend stand-in on 127.0.0.1, then the manifest's launcher activity, following the screens it opens. */
final class StartRun {
    static final Backend backend = new Backend();
    static MockWebServer server;

    private StartRun() {
    }

    /** Starts the stand-in once and points the app's base URLs at it (before the Application is created). */
    static void serve() throws Exception {
        if (server != null) return;
        server = new MockWebServer();
        server.setDispatcher(backend);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("brirolio.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
    }

    /** The launcher's intent, or null when the manifest names none that this build holds. */
    static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            if (launch != null) Class.forName(launch.getComponent().getClassName());
            return launch;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Launches the launcher activity and follows the activities it starts until none is started for a while. */
    @SuppressWarnings("unchecked")
    static Activity run(Intent launch, int maxMillis) throws Exception {
        Activity launched = Robolectric.buildActivity((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        opened.add(launched);
        return follow(launched, maxMillis);
    }

    /**
     * Robolectric installs the manifest's content providers before Application.onCreate, as Android does, only when its
     * test environment is asked to; this one asks (named in META-INF/services), so androidx.startup's provider starts
     * WorkManager. Each test is a new process: WorkManager's instance of the previous one is dropped first (and JobIntentService's
     * queues, which hold its JobScheduler), and the app's start-up work (InitStep: the log file in this app's folder, the share folder, the workers) runs again.
     */
    public static final class Environment extends org.robolectric.android.internal.AndroidTestEnvironment {
        public Environment(@javax.inject.Named("runtimeSdk") org.robolectric.pluginapi.Sdk runtimeSdk, @javax.inject.Named("compileSdk") org.robolectric.pluginapi.Sdk compileSdk,
                           org.robolectric.internal.ShadowProvider[] shadows, org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin[] plugins) {
            super(runtimeSdk, compileSdk, shadows, plugins);
            setInstallContentProviders(true);
        }

        @Override
        public void setUpApplicationState(String tmpDirName, org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration config, org.robolectric.manifest.AndroidManifest manifest) {
            androidx.work.impl.WorkManagerImpl.setDelegate(null);
            ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.app.JobIntentService.class, "sClassWorkEnqueuer")).clear();
            kotlin.Lazy<?> initStep = org.robolectric.util.ReflectionHelpers.getStaticField(com.jalnevik.brirolio.presenter.InitStep.class, "instanceLazy");
            if (initStep.isInitialized()) org.robolectric.util.ReflectionHelpers.setField(initStep.getValue(), "initialized", false);
            super.setUpApplicationState(tmpDirName, config, manifest);
        }
    }

    public static final class Spec extends org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec {
        public Spec() {
            super(Environment.class);
        }
    }

    /** Lets the app run; each activity it starts is created and becomes the current one. */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity current, int maxMillis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int waited = 0; waited < maxMillis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
                opened.add(current);
                waited = 0;
            } else if (next != null) {
                outside.add(next);
            }
        }
        return current;
    }

    /** Follows the app until done holds for the current activity, up to 20 s of real time: its background threads (network, files) run in real time. */
    static Activity until(Activity current, java.util.function.Predicate<Activity> done) throws Exception {
        for (long end = System.nanoTime() + 20_000_000_000L; !done.test(current) && System.nanoTime() < end; ) current = follow(current, 100);
        return current;
    }

    /** What follow() saw started that is no screen of this app (e.g. the system's share sheet), in order. */
    static final List<Intent> outside = new ArrayList<>();

    /** Taps the view with this id name (as a user would) in the activity. */
    static void click(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        activity.findViewById(id).performClick();
    }

    /** Logs in through the stand-in's login call and keeps the session as the app does (CoinAccountManager.signIn); returns the token. */
    static String login(String user, String password) throws Exception {
        String body = "{\"account\":\"" + user + "\",\"password\":\"" + password + "\"}";
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.url("/v2/user/login"))
                .post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            com.fasterxml.jackson.databind.JsonNode data = Backend.JSON.readTree(response.body().string()).path("data");
            String token = data.path("access_token").asText();
            account.CoinAccountManager.getInstance().signIn(data.path("user").path("id").asText(), data.path("user").path("name").asText(), token);
            return token;
        }
    }

    /** Logs in on the login page (cc://brirolio.com/login, email tab), which also loads the user's profile. */
    static void logInOnPage(String email, String password) throws Exception {
        Activity login = open("cc://brirolio.com/login");
        View page = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) login).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.jalnevik.brirolio.ui.account.login.fm.LoginFragment && f.getView() != null) page = f.getView();
        }
        ((com.google.android.material.tabs.TabLayout) view(page, "tb_login_type")).getTabAt(1).select();
        ((TextView) view(page, "et_email")).setText(email);
        ((TextView) view(page, "et_password")).setText(password);
        view(page, "btn_login").performClick();
        follow(login, 3000);
        org.junit.Assert.assertTrue(login.isFinishing());
    }

    /** Every activity that run() and follow() created, in order (a screen may open the next one at once). */
    static final List<Activity> opened = new ArrayList<>();

    /** The last activity of this class that follow() created. */
    static Activity opened(String className) {
        for (int i = opened.size() - 1; i >= 0; i--) if (opened.get(i).getClass().getName().equals(className)) return opened.get(i);
        throw new AssertionError("not opened: " + className);
    }

    /** Starts the app from the launcher, past the guide on a first run; returns the main screen. */
    static Activity home() throws Exception {
        Activity main = run(launcher(), 3000);
        if (main.getClass().getSimpleName().equals("GuideActivity")) {
            click(main, "tv_continue");
            main = follow(main, 3000);
        }
        return main;
    }

    /** Hands a cc:// link to the launcher, as a tapped link does; returns the screen it opens. */
    static Activity open(String link) throws Exception {
        return run(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setComponent(launcher().getComponent()), 3000);
    }

    /** The view with this id name under root (a page of a pager, a dialog). */
    static View view(View root, String idName) {
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    /** A form POST to the stand-in as the signed-in user (token), as the app sends it; returns the reply's data. */
    static com.fasterxml.jackson.databind.JsonNode post(String path, String token, String form) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.url(path)).header("Authorization", "Bearer " + token)
                .post(okhttp3.RequestBody.create(form, okhttp3.MediaType.get("application/x-www-form-urlencoded"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return Backend.JSON.readTree(response.body().string()).path("data");
        }
    }

    /** The view with this id name in the activity. */
    static View view(Activity activity, String idName) {
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    /** Taps the view with this id name in the shown list row (RecyclerView item) that shows this text. */
    static void clickInRow(Activity activity, String text, String idName) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no row shows " + text + ": " + visibleTexts(activity));
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        view.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName())).performClick();
    }

    /** The shown view with this id name (when hidden pages hold the same id), or null. */
    static View shown(Activity activity, String idName) {
        List<View> hits = new ArrayList<>();
        collectById(activity.getWindow().getDecorView(), activity.getResources().getIdentifier(idName, "id", activity.getPackageName()), hits);
        return hits.isEmpty() ? null : hits.get(0);
    }

    private static void collectById(View view, int id, List<View> out) {
        if (!view.isShown()) return;
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectById(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** Types text into the input with this id name, replacing what it held. */
    static void type(Activity activity, String idName, String text) {
        ((TextView) view(activity, idName)).setText(text);
    }

    /** Taps the shown view with this text, or its nearest clickable parent (as a user taps a list row). */
    static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The same under one view (e.g. a shown dialog's window). */
    static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no shown text: " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The shown texts under one view (e.g. one page of a pager). */
    static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Types into the shown dialog's input (e.g. the payment password) and presses its OK button. */
    static void answerDialog(String input) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog is shown");
        ((TextView) first(dialog.getWindow().getDecorView(), android.widget.EditText.class)).setText(input);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The finished activity's result reaches the activity that started it for a result, as Android does on finish. */
    static Activity result(Activity finished, Activity opener) {
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        return opener;
    }

    /** Another activity opens over this one: Android pauses and stops it. */
    static void behind(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performStop", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "behind"));
    }

    /** Back on this activity: Android restarts it if it was stopped, and resumes it. */
    static Activity back(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performRestart", ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        return activity;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The page a web screen's view was pointed at, as served (web pages draw nothing under Robolectric). */
    static String webPage(Activity web) throws Exception {
        String url = shadowOf(((com.jalnevik.brirolio.support.webview.ColaWebViewLayout) view(web, "cola_web_view")).getWebView()).getLastLoadedUrl();
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return page.body().string();
        }
    }

    static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
