/*
 * Keeps at most one in-app notification banner on screen, tracked in static state. show first
 * hides any current banner without animation. It then creates a popup, shows it, and schedules an
 * animated dismissal five seconds later. A swipe-away dismisses the banner at once.
 */
package com.jalnevik.brirolio.view.notification;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class NotificationHelper {

    private static final int MSG_DISMISS = 1;
    private static final long DISPLAY_DURATION = 5000L;
    private static NotificationDisplay current;
    /**
     * Bound to the main looper so the delayed dismissal runs on the UI thread that owns the
     * banner's views.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_DISMISS) {
                hide(true);
            }
        }
    };

    private static void dismissCurrent() {
        hide(false);
    }

    public static void hide(boolean withAnimation) {
        // Cancels any pending auto-dismiss first, so a timer left from an earlier banner cannot
        // close a newer one.
        handler.removeMessages(MSG_DISMISS);
        if (current != null) {
            current.hide(withAnimation);
        }
    }

    public static void show(Activity activity, String title, String content, NotificationClickListener clickListener) {
        hide(false);
        current = new NotificationPopup(activity, title, content);
        current.setOnFinishScroll(() -> dismissCurrent());
        current.setOnClickListener(clickListener);
        current.show();
        handler.sendEmptyMessageDelayed(MSG_DISMISS, DISPLAY_DURATION);
    }
}
