package com.jalnevik.brirolio.lib.share;

import android.content.Intent;

/**
 * Where the share screens hand their activity results for the share platforms. The platforms of
 * lib/share report their outcome through ShareCallback when they show (FacebookShare reports
 * once its dialog is shown), so no platform waits on an activity result.
 */
public class ShareResultHandler {
    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
