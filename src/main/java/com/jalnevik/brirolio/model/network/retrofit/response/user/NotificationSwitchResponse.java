/*
 * Reply holding the notification switches as an untyped object.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.user;

public class NotificationSwitchResponse {
    public Object notification_switches;
}
