// Stands in for RongCloud's FCM service (io.rong.push.platform.google): Rong pushes are already carried by the
// IM connection, so the messages and tokens that reach it are dropped.
package io.rong.push.platform.google;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class RongFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public void onNewToken(String token) {
    }
}
