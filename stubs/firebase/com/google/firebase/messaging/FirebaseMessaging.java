// Stands in for Firebase Cloud Messaging's registration (com.google.firebase.messaging.FirebaseMessaging). The served
// firebase-messaging keeps the push service and its messages, but its own FirebaseMessaging needs Firebase's component
// runtime (FirebaseApp, installations, the iid interop) and Google Play services to register, none of which runs
// here: this one hands out the app's registration token, made once for the app's run.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
