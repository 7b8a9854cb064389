/*
 * Keeps the layout's content children in place and changes what shows by hiding them and adding
 * one centered state view on top. The loading bar, empty view and error text are made once and
 * moved in and out as children by show(), which every show method goes through. The error text
 * forwards taps to whatever retry listener is current, so a listener set later still takes effect.
 */
package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * Wraps its content (the children from the layout) and shows one state over it: content, loading,
 * empty (a message or a custom view) or error (the error's message; a tap retries).
 */
public class StatefulLayout extends FrameLayout {
    private final ProgressBar loadingView;
    private final TextView emptyText;
    private final TextView errorText;
    private View emptyView;
    private View.OnClickListener retryListener;

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        emptyText = stateText(context);
        errorText = stateText(context);
        errorText.setOnClickListener(v -> {
            if (retryListener != null) retryListener.onClick(v);
        });
        emptyView = emptyText;
    }

    private static TextView stateText(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setCompoundDrawablePadding(24);
        return text;
    }

    private void show(View state) {
        View[] states = {loadingView, emptyView, errorText};
        for (View v : states) {
            // Only the other state views that are children here are removed; the requested one
            // stays so it is not added twice.
            if (v != state && v.getParent() == this) removeView(v);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child that is not a state view counts as content: visible for showContent,
            // gone for any other state.
            if (child != loadingView && child != emptyView && child != errorText) {
                child.setVisibility(state == null ? View.VISIBLE : View.GONE);
            }
        }
        if (state != null && state.getParent() == null) {
            addView(state, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorText);
    }

    public StatefulLayout setEmptyMessage(CharSequence message) {
        emptyText.setText(message);
        return this;
    }

    public void setEmptyView(View view) {
        // The old empty view is removed if attached here, so it does not stay on screen after the
        // swap; null restores the built-in message text.
        if (emptyView.getParent() == this) removeView(emptyView);
        emptyView = view == null ? emptyText : view;
        // The new view is detached from any other parent, because addView in show() throws for a
        // view that still has one.
        if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
    }

    public StatefulLayout setError(Throwable error) {
        // A null error, or an error with no message, leaves the text blank.
        errorText.setText(error == null ? null : error.getMessage());
        return this;
    }

    public StatefulLayout setErrorText(CharSequence text) {
        errorText.setText(text);
        return this;
    }

    public StatefulLayout setErrorImage(@DrawableRes int image) {
        errorText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, image, 0, 0);
        return this;
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void setOnRetryListener(View.OnClickListener listener) {
        setOnRetryClickListener(listener);
    }
}
