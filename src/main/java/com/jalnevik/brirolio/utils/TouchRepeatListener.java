/*
 * Touch listener that reports press-and-hold. After 600 ms of holding it calls
 * onPressChanged(true); on release or cancel it calls onPressChanged(false), but only if the hold
 * had already started.
 */
package com.jalnevik.brirolio.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

// 按住 600ms 触发长按，抬起或取消时结束
public abstract class TouchRepeatListener implements View.OnTouchListener {
    private boolean pressed = false;
    /**
     * Created on the constructing thread's Looper, so the delayed callback runs on that thread.
     */
    private Handler handler = new Handler();

    //触发长按
    private Runnable longPressRunnable = () -> {
        pressed = true;
        onPressChanged(true);
    };

    protected abstract void onPressChanged(boolean isPress);

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // If the finger lifts before 600 ms, the pending callback is removed and no press
                // is reported; moves are ignored.
                handler.postDelayed(longPressRunnable, 600);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (pressed) {
                    onPressChanged(false);
                }
                handler.removeCallbacks(longPressRunnable);
                pressed = false;
                break;
        }
        return false; //返回false不影响正常点击触发
    }
}
