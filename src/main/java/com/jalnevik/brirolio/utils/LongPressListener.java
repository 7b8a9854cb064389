/*
 * Touch listener that reports a long press once a finger has stayed down for 600 ms, then, only if
 * that fired, reports its end on release or cancel, while leaving the touch unconsumed.
 */
package com.jalnevik.brirolio.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * 长按监听器
 */
public abstract class LongPressListener implements View.OnTouchListener {
    private boolean isLongPressed = false;
    private Handler handler = new Handler();
    private Runnable longPress = () -> {
            isLongPressed = true;
            onLongPressStateChanged(true);
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Only UP or CANCEL removes this pending callback; moves do not, so a dragging
                // finger can still trigger the long press.
                handler.postDelayed(longPress, 600);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (isLongPressed) {
                    onLongPressStateChanged(false);
                }
                handler.removeCallbacks(longPress);
                isLongPressed = false;
                break;
            }
        }
        // Returning false leaves the event to the view's own click and long-click handling.
        return false;
    }

    /**
     * 长按是否被触发,建议将点击事件也判断此状态,仅在长按没有被触发时触发点击事件
     */
    protected abstract void onLongPressStateChanged(boolean isPressed);
}
