/*
 * Shows the time elapsed since start on an ITimeViewBase and refreshes it once a second through a
 * main-thread Handler. start resets the view and schedules tick. Each tick measures from startTime
 * with elapsedRealtime and pushes the value to the view. It then either reschedules itself or,
 * once a positive max time is reached, calls onTimeUp instead of rescheduling. stop clears the
 * running flag and removes any queued tick.
 */
package com.jalnevik.brirolio.lib.utils.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts time on the main thread once a second and shows it on an {@link ITimeViewBase}; calls
 * back when the view's max time is reached.
 */
public class TimeViewController {

    public interface CallBack {
        void onTimeUp();
    }

    private static final long TICK_MS = 1000;
    private final ITimeViewBase view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CallBack callBack;
    private long startTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            view.setProgress(elapsed);
            long max = view.getMaxTime();
            if (max > 0 && elapsed >= max) {
                if (callBack != null) {
                    callBack.onTimeUp();
                }
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public TimeViewController(ITimeViewBase view) {
        this.view = view;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void start() {
        // Calling stop first removes any tick still queued from an earlier run, so two tick chains
        // never run at once.
        stop();
        running = true;
        startTime = SystemClock.elapsedRealtime();
        view.setProgress(0);
        view.show();
        handler.postDelayed(tick, TICK_MS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void hide() {
        view.hide();
    }
}
