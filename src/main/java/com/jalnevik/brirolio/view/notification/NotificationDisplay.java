/*
 * Contract for an in-app notification banner: show it, hide it with or without animation, update
 * its text, and react to taps and swipe-away.
 */
package com.jalnevik.brirolio.view.notification;

import com.jalnevik.brirolio.support.view.SwipeLayout;

public interface NotificationDisplay {
    void hide(boolean withAnimation);
    void setOnClickListener(NotificationClickListener listener);
    void update(String title,String content);
    void setOnFinishScroll(SwipeLayout.OnFinishScrollListener listener);
    boolean isShowing();
    void show();
}
