/*
 * Collects app and device details and encodes them as a URL-encoded form body. create fills every
 * field except the two tinker ids, which stay null unless they are set on the instance before
 * toRequestBody runs.
 */
package com.jalnevik.brirolio.model.network.retrofit.request;

import android.content.Context;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.lib.utils.AppUtils;
import com.jalnevik.brirolio.lib.utils.SystemUtils;

import app.prefs.GlobalPrefs;

import okhttp3.RequestBody;
import okhttp3.FormBody;

public class UpgradeRequest {

    public String version;
    public int version_code;
    public int os_version_code;
    public String model;
    public String brand;
    public @Nullable
    String channel;
    public @Nullable
    String tinker_id;
    public @Nullable
    String new_tinker_id;

    /**
     * Fields are read from the helper utilities at the moment of the call, so each request
     * reflects the current install and device.
     */
    public static UpgradeRequest create(Context context) {
        UpgradeRequest request = new UpgradeRequest();
        request.version = AppUtils.getVersionName();
        request.version_code = AppUtils.getVersionCode();
        request.os_version_code = SystemUtils.getOsVersionCode();
        request.model = SystemUtils.getModelInfo();
        request.brand = SystemUtils.getBrandInfo();
        request.channel = GlobalPrefs.getGoogleLoginType();
        return request;
    }

    public RequestBody toRequestBody() {
        // The five required fields are always added. Integers go through String.valueOf, so a
        // version_code of 42 is sent as version_code=42.
        FormBody.Builder builder = new FormBody.Builder()
                .add("version", version)
                .add("version_code", String.valueOf(version_code))
                .add("os_version_code", String.valueOf(os_version_code))
                .add("model", model)
                .add("brand", brand);

        // Null optional fields are left out of the form entirely rather than sent empty, so the
        // server receives no key for them.
        if (channel != null) {
            builder.add("channel", channel);
        }

        if (tinker_id != null) {
            builder.add("tinker_id", tinker_id);
        }

        if (new_tinker_id != null) {
            builder.add("new_tinker_id", new_tinker_id);
        }

        return builder.build();
    }
}
