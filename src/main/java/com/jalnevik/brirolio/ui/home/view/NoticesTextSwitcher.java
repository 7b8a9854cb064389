/*
 * A ViewSwitcher whose two child views come from the adapter's createTextView, with the visible
 * one showing the item at position. The flip runnable advances position and animates to the other
 * child. The data observer resets to the first item, and clicks report the item at position.
 * startFlipping and stopFlipping control the reposting through the flipping flag.
 */
package com.jalnevik.brirolio.ui.home.view;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * One line of text that flips through its adapter's items (every 3 s while flipping); a click
 * reports the item shown.
 */
public class NoticesTextSwitcher extends ViewSwitcher {

    private static final long FLIP_INTERVAL = 3000L;

    /** Feeds texts (and the views that show them) to the switcher. */
    public abstract static class TextSwitcherAdapter {
        /**
         * Observers registered here hear every notifyDataSetChanged; the switcher registers its
         * own in setAdapter.
         */
        private final DataSetObservable observable = new DataSetObservable();

        public abstract CharSequence getText(int position);

        public abstract View createTextView();

        public abstract int getCount();

        public abstract Object getItem(int position);

        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }

        public void notifyDataSetChanged() {
            observable.notifyChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object data);
    }

    private TextSwitcherAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private int position;
    private boolean flipping;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            // Flips only with two or more items; with 3 items at position 2 it wraps to 0. The
            // text goes into the hidden child before showNext reveals it.
            if (adapter != null && adapter.getCount() > 1) {
                position = (position + 1) % adapter.getCount();
                bindText(getNextView());
                showNext();
            }
            // Keeps rescheduling even with fewer than two items, so flipping begins by itself once
            // data arrives.
            if (flipping) postDelayed(this, FLIP_INTERVAL);
        }
    };

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // New data restarts at the first item, shown in the current child without animation.
            position = 0;
            bindText(getCurrentView());
        }
    };

    public NoticesTextSwitcher(Context context) {
        this(context, null);
    }

    public NoticesTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // The bound check covers an adapter left with no items.
            if (onItemClickListener != null && adapter != null && position < adapter.getCount()) {
                onItemClickListener.onItemClick(v, adapter.getItem(position));
            }
        });
    }

    public void setAdapter(TextSwitcherAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        // ViewSwitcher accepts only two children, so the old pair is removed before setFactory
        // builds a new one.
        removeAllViews();
        setFactory(adapter::createTextView);
        adapter.registerDataSetObserver(observer);
        position = 0;
        bindText(getCurrentView());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void startFlipping() {
        // Repeated calls still post the runnable only once.
        if (flipping) return;
        flipping = true;
        postDelayed(flip, FLIP_INTERVAL);
    }

    public void stopFlipping() {
        flipping = false;
        removeCallbacks(flip);
    }

    private void bindText(View view) {
        // A position past the end shows empty text.
        if (!(view instanceof TextView) || adapter == null) return;
        ((TextView) view).setText(position < adapter.getCount() ? adapter.getText(position) : "");
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending flips are cancelled when the view leaves the window.
        stopFlipping();
        super.onDetachedFromWindow();
    }
}
