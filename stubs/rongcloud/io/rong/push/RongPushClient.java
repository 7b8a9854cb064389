// Stands in for RongCloud's RongPushClient: reporting an opened push is Rong's server statistics, which no
// server here keeps, so there is nothing to do.
package io.rong.push;

public class RongPushClient {

    public static void recordNotificationEvent(String pushId) {
    }
}
