package com.jalnevik.brirolio;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnevik.brirolio.ui.ContentViewFinder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Told by every BaseActivity right after its content view is set; hands the activity's content
 * area (found by the ContentViewFinder) to the registered listeners.
 */
public class ContentViewHook {

    public interface Listener {
        void onContentViewSet(Activity activity, ViewGroup contentView);
    }

    private static final ContentViewHook INSTANCE = new ContentViewHook();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private ContentViewFinder finder = ContentViewFinder.DEFAULT;

    public static ContentViewHook getInstance() {
        return INSTANCE;
    }

    public void setContentViewFinder(ContentViewFinder finder) {
        this.finder = finder;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void onContentViewSet(Activity activity) {
        if (listeners.isEmpty()) return;
        ViewGroup content = finder.findContentView(activity);
        for (Listener listener : listeners) {
            listener.onContentViewSet(activity, content);
        }
    }
}
