/*
 * Provides view helpers built on RxJava and RxBinding streams and on plain Android drawables and
 * measuring. Clicks are throttled to the first tap in each 500 ms window. A transformer debounces
 * text changes by 300 ms and delivers them on the main thread. The rest covers round-rect and
 * selected-state drawables, clamped cursor placement, and the list width calculation that
 * ViewSizeUtils relies on.
 */
package com.jalnevik.brirolio.lib.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * View helpers: throttled click streams, text-change debouncing, drawables and list sizing.
 */
public final class ViewUtils {

    private static final long CLICK_THROTTLE_MS = 500;
    private static final long TEXT_DEBOUNCE_MS = 300;

    private ViewUtils() {
    }

    /** The view's clicks, a second tap within 500 ms dropped. */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> onClicks(View view) {
        // throttleFirst passes the first click and drops the others for the next 500 ms. The cast
        // is unchecked, so the items keep RxBinding's click type whatever T is declared as.
        return (Observable<T>) (Observable<?>) RxView.clicks(view).throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS);
    }

    /** Passes text changes on once typing pauses for 300 ms, on the main thread. */
    public static ObservableTransformer<CharSequence, CharSequence> applyTextWatcher() {
        // debounce waits for 300 ms without changes and emits only the latest text, on its own
        // scheduler. observeOn moves delivery back to the main thread so subscribers can touch
        // views.
        return upstream -> upstream.debounce(TEXT_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static GradientDrawable roundRectDrawable(int fillColor, int strokeColor, float radius, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radius);
        // The stroke width is taken as pixels, with no dp conversion here.
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /** Shows {@code selected} while the view is selected, else {@code normal}. */
    public static StateListDrawable stateListDrawable(Drawable selected, Drawable normal) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        // States are matched in the order added, so the empty set must come last as the fallback.
        // Added first, it would match every state and hide the selected one.
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    public static void setSelection(EditText editText, int index) {
        int length = editText.getText() == null ? 0 : editText.getText().length();
        // The index is clamped into 0..length so out-of-range values don't throw: index 12 on a
        // 5-character text puts the cursor at 5.
        editText.setSelection(Math.max(0, Math.min(index, length)));
    }

    /** Width of the widest item of the list's adapter, measured unconstrained. */
    public static int calcListViewWidth(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int maxWidth = 0;
        View view = null;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing the previous row back as the convert view lets the adapter reuse one view
            // for every row. The adapter may still return a new view.
            view = adapter.getView(i, view, listView);
            if (view.getLayoutParams() == null) {
                // Rows that come without layout params get wrap-content ones, so they are measured
                // at their content size.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(spec, spec);
            maxWidth = Math.max(maxWidth, view.getMeasuredWidth());
        }
        // The list's horizontal padding is added: a widest row of 200 px with 16 px padding on
        // each side gives 232.
        return maxWidth + listView.getPaddingLeft() + listView.getPaddingRight();
    }
}
