package com.jalnevik.brirolio.model.network.retrofit.response;

import com.jalnevik.brirolio.bean.PatchUpgradeBean;
import com.jalnevik.brirolio.bean.VersionBean;

/**
 * Reply of the version check: a newer apk, or else a patch, or neither.
 */
public class UpgradeResponse {
    public VersionBean apk;
    public PatchUpgradeBean patch;
}
