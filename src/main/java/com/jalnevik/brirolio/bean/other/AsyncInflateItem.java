package com.jalnevik.brirolio.bean.other;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * A layout that InflateCache inflates ahead of time on a worker thread, under a key; the view is
 * kept here until the screen asks for it.
 */
public class AsyncInflateItem {
    public String key;
    @LayoutRes
    public int layoutResId;
    @Nullable
    public ViewGroup parentView;
    public volatile View inflatedView;
    private volatile boolean inflating;
    private volatile boolean canceled;

    public AsyncInflateItem(String key, @LayoutRes int layoutResId, @Nullable ViewGroup parentView) {
        this.key = key;
        this.layoutResId = layoutResId;
        this.parentView = parentView;
    }

    public boolean isInflating() {
        return inflating;
    }

    public void setInflating(boolean inflating) {
        this.inflating = inflating;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled() {
        canceled = true;
    }
}
