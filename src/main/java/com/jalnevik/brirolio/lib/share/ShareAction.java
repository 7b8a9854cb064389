/*
 * Adapts a builder-style share call onto ShareDialogHelper. Callers set platforms, a listener and
 * params in any order, then call share. share filters the requested names against the menu list,
 * installs a callback that forwards each outcome to the listener with the shared params, and shows
 * the dialog. A fresh helper is built on every share call.
 */
package com.jalnevik.brirolio.lib.share;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The older share entry (utils.ShareUtils): opens the share menu of {@link ShareDialogHelper} with
 * the named platforms the menu has (names it has no platform for are left out) and hands each
 * result to the {@link ShareListener} with the params shared.
 */
public class ShareAction {
    /**
     * Only membership is checked, so the menu follows the order passed to setPlatforms, not the
     * order of this list.
     */
    private static final List<String> MENU_PLATFORMS = Arrays.asList(PlatformNames.FACEBOOK,
            PlatformNames.INSTAGRAM, PlatformNames.WHATSAPP, PlatformNames.TELEGRAM, PlatformNames.BROWSER,
            PlatformNames.COPY_URL, PlatformNames.SAVE_IMAGE, PlatformNames.SYSTEM_SHARE);

    private final Activity activity;
    /**
     * Starts empty, so calling share without setPlatforms shows a dialog with no platforms added.
     */
    private String[] platforms = new String[0];
    private ShareListener listener;
    private ShareParams params;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatforms(String... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setShareParams(ShareParams params) {
        this.params = params;
        return this;
    }

    public void share() {
        ShareDialogHelper helper = new ShareDialogHelper(activity);
        for (String platform : platforms) {
            if (MENU_PLATFORMS.contains(platform)) {
                helper.addPlatforms(platform);
            }
        }
        helper.setListener(new ShareCallback() {
            @Override
            public void onComplete(SharePlatform platform, int action, HashMap<String, Object> res) {
                // The SharePlatform argument is dropped: listeners get the object given to
                // setShareParams instead. With no listener set, every outcome is ignored.
                if (listener != null) listener.onComplete(params, action, res);
            }

            @Override
            public void onCancel(SharePlatform platform, int action) {
                if (listener != null) listener.onCancel(params, action);
            }

            @Override
            public void onError(SharePlatform platform, int action, Throwable t) {
                if (listener != null) listener.onError(params, action, t);
            }
        }).setParams(new SharePlatform.DefaultShareParams(params.getParams()));
        helper.show();
    }
}
