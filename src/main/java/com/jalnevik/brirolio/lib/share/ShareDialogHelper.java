/*
 * Builds and shows a share menu dialog and hands a tapped entry to its platform. addPlatforms
 * turns string keys into menu items, routing link-type targets to the dialog's URL actions and
 * other available targets to its share items. show attaches configureShare as the tap handler and
 * displays the dialog. On a tap, configureShare copies the fields chosen for that platform out of
 * the params given to setParams, adds the campaign and share type, attaches the listener or a
 * callback that does nothing, and calls doShare. setParams must come before a tap, or the tap does
 * nothing.
 */
package com.jalnevik.brirolio.lib.share;

import android.app.Activity;

import com.jalnevik.brirolio.lib.share.facebook.FacebookShare;
import com.jalnevik.brirolio.lib.share.instagram.InstagramShare;
import com.jalnevik.brirolio.lib.share.other.PhotoSave;
import com.jalnevik.brirolio.lib.share.other.SystemShare;
import com.jalnevik.brirolio.lib.share.telegram.TelegramShare;
import com.jalnevik.brirolio.lib.share.ui.ShareMediaItem;
import com.jalnevik.brirolio.lib.share.ui.ShareMenuDialog;
import com.jalnevik.brirolio.lib.share.whatsapp.WhatsAppShare;
import com.jalnevik.brirolio.lib.share.link.LinkOnlyShare;
import com.jalnevik.brirolio.lib.share.link.TitledLinkShare;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareDialogHelper {
    private final Activity activity;
    private ShareMenuDialog dialog;
    private ShareCallback listener;
    /**
     * Share targets for the dialog; they build up across addPlatforms calls until clearItems.
     */
    private final ArrayList<ShareMediaItem> sheetItems;
    /**
     * Link targets (titled link and link only), kept apart and given to the dialog as URL actions.
     */
    private final ArrayList<ShareMediaItem> directItems;
    private SharePlatform.DefaultShareParams params;

    /**
     * Used when no listener is set, so a platform always has a callback to call; it ignores every
     * result.
     */
    private final ShareCallback NO_OP_LISTENER = new ShareCallback() {
        @Override
        public void onSuccess(SharePlatform platform, int action, HashMap<String, Object> res) {}
        @Override
        public void onCancel(SharePlatform platform, int action) {}
        @Override
        public void onError(SharePlatform platform, int action, Throwable t) {}
    };

    /**
     * The dialog is created at once, so getDialog is not null before the first show.
     */
    public ShareDialogHelper(Activity activity) {
        this.activity = activity;
        this.dialog = new ShareMenuDialog(activity);
        this.sheetItems = new ArrayList<>();
        this.directItems = new ArrayList<>();
    }

    /**
     * Each key is resolved through ShareMediaItem.forKey. Link targets are always kept, while
     * other targets are kept only when isAvailable is true, so an unavailable one is dropped
     * without notice. Repeating a key adds it again. The whole built-up lists are then pushed to
     * the dialog, which is created again if dismissDialog cleared it.
     */
    public void addPlatforms(String... keys) {
        for (String key : keys) {
            ShareMediaItem mediaItem = ShareMediaItem.forKey(key);
            SharePlatform target = mediaItem.target;
            if (target instanceof TitledLinkShare || target instanceof LinkOnlyShare) {
                directItems.add(mediaItem);
            } else if (target.isAvailable()) {
                sheetItems.add(mediaItem);
            }
        }
        if (dialog == null) {
            dialog = new ShareMenuDialog(activity);
        }
        // An empty list is not pushed, so a dialog section is set only when it has items.
        if (!sheetItems.isEmpty()) {
            dialog.setShareItems(sheetItems);
        }
        if (!directItems.isEmpty()) {
            dialog.setUrlActions(directItems);
        }
    }

    /**
     * Empties only the helper's lists; an existing dialog keeps the items it was given until a
     * later addPlatforms pushes new ones.
     */
    public void clearItems() {
        sheetItems.clear();
        directItems.clear();
    }

    public void dismissDialog() {
        // The dialog is dropped only if it was showing. After that, getDialog returns null until
        // the next show or addPlatforms.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public ShareMenuDialog getDialog() {
        return dialog;
    }

    /**
     * Returns this for chaining; a null listener means the no-op callback is used at share time.
     */
    public ShareDialogHelper setListener(ShareCallback listener) {
        this.listener = listener;
        return this;
    }

    public void setParams(SharePlatform.DefaultShareParams params) {
        this.params = params;
    }

    public void show() {
        // Set on every show, so a tap on any item is routed to configureShare.
        // A dismissed dialog is built again with the kept items (addPlatforms with no new keys).
        if (dialog == null) {
            addPlatforms();
        }
        dialog.setListener(this::configureShare);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Runs on each tap. Each branch builds a new DefaultShareParams holding only the fields chosen
     * for that platform: for example, InstagramShare gets the image path and bitmap but no text or
     * URL, and LinkOnlyShare gets only the URL. FacebookShare also gets the hosting activity
     * first.
     */
    private void configureShare(SharePlatform sharePlatform) {
        // Without setParams the tap is ignored and no callback fires.
        if (params == null) {
            return;
        }
        SharePlatform.DefaultShareParams platformParam;
        // configure params for each platform
        if (sharePlatform instanceof FacebookShare) {
            ((FacebookShare)sharePlatform).setActivity(activity);
            platformParam = new SharePlatform.DefaultShareParams();
            platformParam.setText(params.getText());
            platformParam.setImagePath(params.getImagePath());
            platformParam.setImageData(params.getImageData());
            platformParam.setUrl(params.getUrl());
            platformParam.setTitle(params.getTitle());
        } else if (sharePlatform instanceof InstagramShare) {
            platformParam = new SharePlatform.DefaultShareParams();
            platformParam.setImagePath(params.getImagePath());
            platformParam.setImageData(params.getImageData());
        } else if (sharePlatform instanceof WhatsAppShare) {
            platformParam = new SharePlatform.DefaultShareParams();
            platformParam.setText(params.getText());
            platformParam.setImagePath(params.getImagePath());
            platformParam.setImageData(params.getImageData());
            platformParam.setUrl(params.getUrl());
            platformParam.setTitle(params.getTitle());
        } else if (sharePlatform instanceof TelegramShare) {
            platformParam = new SharePlatform.DefaultShareParams();
            platformParam.setTitle(params.getTitle());
            platformParam.setText(params.getText());
            platformParam.setImagePath(params.getImagePath());
            platformParam.setImageData(params.getImageData());
            platformParam.setUrl(params.getUrl());
        } else if (sharePlatform instanceof TitledLinkShare) {
            platformParam = new SharePlatform.DefaultShareParams();
            platformParam.setUrl(params.getUrl());
            platformParam.setTitle(params.getTitle());
        } else if (sharePlatform instanceof LinkOnlyShare) {
            platformParam = new SharePlatform.DefaultShareParams();
            platformParam.setUrl(params.getUrl());
        } else if (sharePlatform instanceof PhotoSave) {
            platformParam = new SharePlatform.DefaultShareParams();
            platformParam.setImagePath(params.getImagePath());
            platformParam.setImageData(params.getImageData());
            // Only PhotoSave and SystemShare receive the array of image paths.
            platformParam.setImageArray(params.getImageArray());
        } else if (sharePlatform instanceof SystemShare) {
            platformParam = new SharePlatform.DefaultShareParams();
            platformParam.setTitle(params.getTitle());
            platformParam.setText(params.getText());
            platformParam.setUrl(params.getUrl());
            platformParam.setImagePath(params.getImagePath());
            platformParam.setImageData(params.getImageData());
            platformParam.setImageArray(params.getImageArray());
        } else {
            // Any platform class without its own branch here throws, so a new platform type needs
            // one.
            throw new IllegalArgumentException("Platform is illegal");
        }
        // Campaign and share type are copied for every platform; an unset share type reads as 0.
        platformParam.setCampaign(params.getCampaign());
        platformParam.setShareType(params.getShareType());

        // The listener is set again on each tap, so a later setListener takes effect on the next
        // tap.
        if (listener != null) {
            sharePlatform.setListener(listener);
        } else {
            sharePlatform.setListener(NO_OP_LISTENER);
        }
        sharePlatform.doShare(platformParam);
    }
}
