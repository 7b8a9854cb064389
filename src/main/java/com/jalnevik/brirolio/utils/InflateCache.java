/*
 * Inflates layouts ahead of time on a thread pool and hands the finished views to the UI thread on
 * request. preload registers each item and a latch under its key and queues a background
 * inflation. inflateWithCache then takes a ready view, waits up to three seconds for one still
 * inflating, or marks the item canceled and inflates normally. Views are built against a
 * MutableContextWrapper, so their base context can be switched to the requesting context when they
 * are taken.
 */
package com.jalnevik.brirolio.utils;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.LayoutInflaterCompat;

import com.jalnevik.brirolio.bean.other.AsyncInflateItem;
import com.jalnevik.brirolio.lib.utils.logger.Logger;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class InflateCache {
    /**
     * Created eagerly; one instance is shared by the whole process.
     */
    private static InflateCache instance = new InflateCache();
    /**
     * Both maps are keyed by item key; preload adds to both together and removeEntry removes from
     * both together.
     */
    private ConcurrentHashMap<String, AsyncInflateItem> inflateItems = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, CountDownLatch> inflateLatches = new ConcurrentHashMap<>();
    private ExecutorService executor;

    private InflateCache() {
        int cores = Runtime.getRuntime().availableProcessors();
        // At least four threads, or cores minus two on devices with more than six cores; e.g. 8
        // cores gives 6 threads.
        executor = Executors.newFixedThreadPool(Math.max(4, cores - 2));
    }

    public static InflateCache getInstance() {
        return instance;
    }

    private void removeEntry(String key) {
        inflateItems.remove(key);
        inflateLatches.remove(key);
    }

    /**
     * Only views whose context is a MutableContextWrapper are retargeted, moving them from the
     * preload context to the requesting one.
     */
    private void resetContext(View view, Context context) {
        if (view != null && context != null) {
            Context viewContext = view.getContext();
            if (viewContext instanceof MutableContextWrapper) {
                ((MutableContextWrapper) viewContext).setBaseContext(context);
            }
        }
    }

    @UiThread
    public View inflate(Context context, String inflateKey, @LayoutRes int layoutId) {
        return inflateWithCache(context, inflateKey, layoutId, null);
    }

    @UiThread
    public View inflateWithCache(Context context, String inflateKey, @LayoutRes int layoutId, @Nullable ViewGroup parent) {
        // An empty or unknown key skips the cache and inflates directly on the calling thread.
        if (!TextUtils.isEmpty(inflateKey) && inflateItems.containsKey(inflateKey)) {
            AsyncInflateItem item = inflateItems.get(inflateKey);
            if (item != null) {
                View inflated = item.inflatedView;
                if (inflated != null) {
                    removeEntry(inflateKey);
                    resetContext(inflated, context);
                    return inflated;
                } else {
                    // With no view yet, waiting only makes sense if the background task has
                    // started; a task still queued is not awaited.
                    CountDownLatch latch = inflateLatches.get(inflateKey);
                    // 等待延迟inflate执行完成
                    if (item.isInflating() && latch != null) {
                        synchronized (latch) {
                            try {
                                Logger.i("cc-start", "Waiting " + inflateKey + " to inflated");
                                // The wait is bounded and its result is not checked; after a
                                // timeout the entry is removed anyway, and a still-null view falls
                                // through to cancel and a normal inflate.
                                latch.await(3, TimeUnit.SECONDS);
                            } catch (InterruptedException e) {
                                Logger.e("cc-start", e.getMessage(), e);
                            }
                        }
                        removeEntry(inflateKey);
                        inflated = item.inflatedView;
                        if (inflated != null) {
                            resetContext(inflated, context);
                            return inflated;
                        }
                    }
                    // Flags the item so that a task not yet started returns at once instead of
                    // building a view nobody will take.
                    item.setCanceled();
                }
            }
        }
        // Synchronous fallback; the parent only supplies layout params, and the view is not
        // attached to it.
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /**
     * Each item gets its own inflater and context wrapper. Each key gets a single-count latch; a
     * repeated key replaces the earlier entry.
     */
    public void preload(Context context, List<AsyncInflateItem> itemList) {
        for (AsyncInflateItem item : itemList) {
            MutableContextWrapper contextWrapper = new MutableContextWrapper(context);
            LayoutInflater inflater = new CachingInflater(contextWrapper);
            inflateItems.put(item.key, item);
            CountDownLatch latch = new CountDownLatch(1);
            inflateLatches.put(item.key, latch);
            InflateRequest request = new InflateRequest();
            request.inflater = inflater;
            request.item = item;
            executor.execute(new InflateThread(request, latch));
        }
    }

    /**
     * Inflater used off the UI thread. When the wrapped context is an AppCompatActivity, it
     * installs that activity's delegate as Factory2, so AppCompat widget substitution still
     * applies.
     */
    private static class CachingInflater extends LayoutInflater {
        private static final String[] PACKAGES = { "android.widget.", "android.view.", "android.webkit.", "android.app." };

        CachingInflater(Context context) {
            super(context);
            // The real context is unwrapped because preload hands this inflater a
            // MutableContextWrapper.
            Context base = context instanceof MutableContextWrapper ? ((MutableContextWrapper) context).getBaseContext() : context;
            if (base instanceof AppCompatActivity) {
                AppCompatDelegate f = ((AppCompatActivity) base).getDelegate();
                if (f instanceof LayoutInflater.Factory2) {
                    LayoutInflaterCompat.setFactory2(this, (LayoutInflater.Factory2) f);
                }
            }
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            // Returns the same class, so nested inflations keep the package-prefix lookup.
            return new CachingInflater(newContext);
        }

        /**
         * A bare tag name is tried against each platform package in turn; a miss is logged and the
         * next prefix is tried, and the default lookup runs only after all four fail.
         */
        @Override
        protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            for (String prefix : PACKAGES) {
                try {
                    View view = createView(name, prefix, attrs);
                    if (view != null) {
                        return view;
                    }
                } catch (ClassNotFoundException e) {
                    Logger.w("cc-start", "Layout create view failed, " + prefix + name, e);
                }
            }
            return super.onCreateView(name, attrs);
        }
    }

    /**
     * Runs as a plain task on the pool. It returns at once if the item was canceled; otherwise it
     * marks the item as inflating, inflates, then clears the flag and releases the latch whether
     * or not inflation succeeded.
     */
    private static class InflateThread extends Thread {
        private InflateRequest request;
        private CountDownLatch latch;

        InflateThread(InflateRequest request, CountDownLatch latch) {
            this.request = request;
            this.latch = latch;
        }

        @Override
        public void run() {
            if (request.item.isCanceled()) {
                return;
            }
            long startTime = System.currentTimeMillis();
            request.item.setInflating(true);
            try {
                //那么子线程主动 从threadLocal里注入一个值
                //利用反射重置了 Looper.threadLocal值
                Field field = Looper.class.getDeclaredField("sThreadLocal");
                field.setAccessible(true);
                Object threadLocal = field.get(Looper.getMainLooper());

                if (threadLocal != null && threadLocal instanceof ThreadLocal) {
                    ((ThreadLocal) threadLocal).set(Looper.getMainLooper());
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            try {
                // A RuntimeException leaves inflatedView null, so the UI-thread lookup falls back
                // to its own inflate.
                request.item.inflatedView = request.inflater.inflate(request.item.layoutResId, request.item.parentView, false);
                Logger.i("cc-start", "inflate layout:" + request.item.key + ",const:" + (System.currentTimeMillis() - startTime));
            } catch (RuntimeException ex) {
                Logger.w("cc-start",
                        "Failed to inflate resource(" + request.item.key + ") in the background! Retrying on the UI thread", ex);
            }
            request.item.setInflating(false);
            // The latch is released only after the result is stored and the flag cleared, so a
            // waiting UI thread reads the finished view.
            latch.countDown();
        }
    }

    /**
     * Pairs one item with its own inflater for a single background task.
     */
    private static class InflateRequest {
        LayoutInflater inflater;
        AsyncInflateItem item;
    }
}
