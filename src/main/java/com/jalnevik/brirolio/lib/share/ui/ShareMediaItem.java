/*
 * Maps a fixed menu key to a share menu entry: the platform looked up from ShareManager, plus the
 * drawable and string resources that the menu grid shows. forKey builds a fresh item on every
 * call, so the platform lookup happens when the item is made. ShareMenuAdapter renders the icon
 * and label, and ShareMenuDialog hands target to its listener on tap.
 */
package com.jalnevik.brirolio.lib.share.ui;

import com.jalnevik.brirolio.lib.share.R;
import com.jalnevik.brirolio.lib.share.ShareManager;
import com.jalnevik.brirolio.lib.share.SharePlatform;
import com.jalnevik.brirolio.lib.share.facebook.FacebookShare;
import com.jalnevik.brirolio.lib.share.instagram.InstagramShare;
import com.jalnevik.brirolio.lib.share.other.PhotoSave;
import com.jalnevik.brirolio.lib.share.other.SystemShare;
import com.jalnevik.brirolio.lib.share.telegram.TelegramShare;
import com.jalnevik.brirolio.lib.share.whatsapp.WhatsAppShare;

import com.jalnevik.brirolio.lib.share.link.LinkOnlyShare;
import com.jalnevik.brirolio.lib.share.link.TitledLinkShare;

import java.io.Serializable;

public class ShareMediaItem implements Serializable {

    private static final long serialVersionUID = 7002666505850933532L;

    /**
     * The switch matches keys with String.equals, so matching is case-sensitive. A null key throws
     * NullPointerException, and any unlisted key, for example "telegram" in lower case, throws
     * IllegalArgumentException.
     */
    public static ShareMediaItem forKey(String key) {
        // A new item is made on every call, so callers never share instances.
        ShareMediaItem item = new ShareMediaItem();
        switch (key) {
            case "INSTAGRAM":
                item.target = ShareManager.getInstance().getPlatform(InstagramShare.TAG);
                item.iconRes = R.drawable.socialize_instagram;
                item.labelRes = R.string.share_instagram;
                break;
            case "WHATSAPP":
                item.target = ShareManager.getInstance().getPlatform(WhatsAppShare.TAG);
                item.iconRes = R.drawable.socialize_whatsapp;
                item.labelRes = R.string.share_whatsapp;
                break;
            case "TELEGRAM":
                // Telegram alone is looked up by its full class name rather than a TAG constant.
                item.target = ShareManager.getInstance().getPlatform(TelegramShare.CLASS_NAME);
                item.iconRes = R.drawable.socialize_telegram;
                item.labelRes = R.string.share_telegram;
                break;
            case "FACEBOOK":
                item.target = ShareManager.getInstance().getPlatform(FacebookShare.TAG);
                item.iconRes = R.drawable.socialize_facebook;
                item.labelRes = R.string.share_facebook;
                break;
            case "COPY_URL":
                item.target = ShareManager.getInstance().getPlatform(LinkOnlyShare.TAG);
                item.iconRes = R.drawable.copy_url;
                item.labelRes = R.string.share_copy_url;
                break;
            case "SAVE_IMAGE":
                item.target = ShareManager.getInstance().getPlatform(PhotoSave.TAG);
                item.iconRes = R.drawable.save_image;
                item.labelRes = R.string.share_save_image;
                break;
            case "BROWSER":
                item.target = ShareManager.getInstance().getPlatform(TitledLinkShare.TAG);
                item.iconRes = R.drawable.browser_open;
                item.labelRes = R.string.share_browser_open;
                break;
            case "SYSTEM_SHARE":
                item.target = ShareManager.getInstance().getPlatform(SystemShare.TAG);
                item.iconRes = R.drawable.system_share;
                item.labelRes = R.string.share_system;
                break;
            default:
                throw new IllegalArgumentException("ShareMedia is Illegal");

        }
        return item;
    }

    /**
     * Stored as returned by getPlatform with no check; ShareMenuDialog passes it straight to
     * OnShareListener.onShare.
     */
    public SharePlatform target;
    /**
     * These are resource ids: ShareMenuAdapter feeds iconRes to ImageView.setImageResource and
     * labelRes to TextView.setText.
     */
    public int iconRes;
    public int labelRes;
}
