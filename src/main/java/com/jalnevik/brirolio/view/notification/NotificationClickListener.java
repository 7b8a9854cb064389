/*
 * Callback that receives the notification display whose content area was tapped.
 */
package com.jalnevik.brirolio.view.notification;

public interface NotificationClickListener {
    void onClick(NotificationDisplay display);
}
