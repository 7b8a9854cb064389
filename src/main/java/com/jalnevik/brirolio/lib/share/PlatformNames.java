/*
 * Source-only annotation that holds the string keys for share targets: four apps, plus opening in
 * a browser, copying a link, saving an image and the system share sheet.
 */
package com.jalnevik.brirolio.lib.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlatformNames {
    String FACEBOOK = "FACEBOOK";
    String INSTAGRAM = "INSTAGRAM";
    String WHATSAPP = "WHATSAPP";
    String TELEGRAM = "TELEGRAM";

    String BROWSER = "BROWSER";
    String COPY_URL = "COPY_URL";
    String SAVE_IMAGE = "SAVE_IMAGE";
    String SYSTEM_SHARE = "SYSTEM_SHARE";
}
