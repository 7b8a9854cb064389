package com.jalnevik.brirolio.bean.common;

import android.net.Uri;

/** A picture of the chat (by its message's id) as the image browser opens it: thumbnail, local and remote. */
public class ImageUriBean {
    public long message_id;
    public Uri thumbUri;
    public Uri localUri;
    public Uri remoteUri;
}
