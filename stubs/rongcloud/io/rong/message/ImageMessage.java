// Stands in for RongCloud IM's ImageMessage (RC:ImgMsg): a thumbnail, the local image and its uploaded copy.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {

    private final Uri thumUri;
    private final Uri localUri;
    private Uri remoteUri;
    private String extra;

    private ImageMessage(Uri thumUri, Uri localUri) {
        this.thumUri = thumUri;
        this.localUri = localUri;
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return new ImageMessage(thumUri, localUri);
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    /**
     * Null until set by a caller; unlike the SDK, nothing here uploads the image to fill it.
     */
    public Uri getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        this.remoteUri = remoteUri;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
