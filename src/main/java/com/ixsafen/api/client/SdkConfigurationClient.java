/*
 * Wraps the client id, version code and device info in an SdkConfigurationRequestBody and posts it
 * through UploadApi.createSdkConfiguration, returning the configuration as a Single.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.DeviceInfo;
import com.ixsafen.api.client.data.SdkConfiguration;
import com.ixsafen.api.client.data.SdkConfigurationRequestBody;

import io.reactivex.rxjava3.core.Single;

public class SdkConfigurationClient {
    private final UploadApi api;

    /**
     * The constructor is package-private, so only code in this package can create instances,
     * although the class itself is public.
     */
    SdkConfigurationClient(final UploadApi api) {
        this.api = api;
    }

    Single<SdkConfiguration> fetchSdkConfiguration(final String clientId, final String versionCode, final DeviceInfo deviceInfo) {
        return this.api.createSdkConfiguration(new SdkConfigurationRequestBody(clientId, versionCode, deviceInfo));
    }
}
