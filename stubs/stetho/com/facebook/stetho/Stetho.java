// Stands in for Stetho (com.facebook.stetho:stetho), which the registry doesn't serve: the Chrome DevTools
// bridge for debug builds. No DevTools reach this process, so there is nothing to start.
package com.facebook.stetho;

import android.content.Context;

public class Stetho {
    public static void initializeWithDefaults(Context context) {
    }
}
