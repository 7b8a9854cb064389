package com.jalnevik.brirolio.sdk;

import android.content.Context;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

/** A completed share for attribution: AppsFlyer's share event with the content's id and where it was shared from. */
public class ShareTracker {

    public static void trackShare(Context context, String id, String from) {
        Map<String, Object> values = new HashMap<>();
        values.put(AFInAppEventParameterName.CONTENT_ID, id);
        values.put(AFInAppEventParameterName.AF_CHANNEL, from);
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.SHARE, values);
    }
}
