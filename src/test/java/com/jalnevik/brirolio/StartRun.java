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
        return follow(Robolectric.buildActivity((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get(), maxMillis);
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
                waited = 0;
            }
        }
        return current;
    }

    /** Taps the view with this id name (as a user would) in the activity. */
    static void click(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        activity.findViewById(id).performClick();
    }

    /** Taps the list row (the RecyclerView item) showing this text, as a user taps an item. */
    static void clickRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no row shows " + text + ": " + visibleTexts(activity));
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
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
