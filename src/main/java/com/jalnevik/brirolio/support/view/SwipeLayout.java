/*
 * Follows an upward drag on itself or its children by changing translationY. onInterceptTouchEvent
 * watches touches bound for children and claims the gesture once the finger has risen past the
 * touch slop; onTouchEvent then moves the layout. On release it either animates off the top and
 * then calls the listener, or animates back to where the drag began.
 */
package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Layout that follows an upward drag; released past a third of its height it reports the finished
 * swipe to its {@link OnFinishScrollListener}, otherwise it slides back.
 */
public class SwipeLayout extends FrameLayout {
    public interface OnFinishScrollListener {
        void onFinishScroll();
    }

    private OnFinishScrollListener onFinishScroll;
    private final int touchSlop;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnFinishScroll(OnFinishScrollListener listener) {
        onFinishScroll = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                startTranslation = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only rising movement counts, because downY minus the current y is positive only
                // when the finger goes up; a downward drag never takes touches from children.
                if (downY - ev.getRawY() > touchSlop) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                startTranslation = getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamped at zero: with downY 800 and the finger at 650 the layout moves up 150
                // px, while at 900 it stays where it started.
                float dy = Math.min(0, event.getRawY() - downY);
                setTranslationY(startTranslation + dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The threshold is a third of the height: at height 600, a release 201 px above
                // the start goes off-screen, but 200 px snaps back.
                if (downY - event.getRawY() > getHeight() / 3f) {
                    // Translating by minus height minus top puts the layout's bottom at its
                    // parent's top edge, so the whole layout leaves before the listener runs.
                    animate().translationY(-getHeight() - getTop()).setDuration(150)
                            .withEndAction(() -> {
                                if (onFinishScroll != null) onFinishScroll.onFinishScroll();
                            }).start();
                } else {
                    animate().translationY(startTranslation).setDuration(150).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
