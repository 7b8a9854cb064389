package com.jalnevik.brirolio.receiver;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jalnevik.brirolio.ui.MainActivity;
import com.jalnevik.brirolio.utils.UrlRouter;

/**
 * Opened by the tap on ImContext's invite notification (PendingIntent.getActivity, so an
 * activity without a screen): it opens the invitations page (someone joined
 * with the user's code) through MainActivity's deep link and closes.
 */
public class NotificationInviteReceiver extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(UrlRouter.SCHEME_HOST_URL + UrlRouter.PATH_INVITE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
