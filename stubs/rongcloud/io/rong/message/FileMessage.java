// Stands in for RongCloud IM's FileMessage (RC:FileMsg): a file's name, size, type and download address.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class FileMessage extends MessageContent {

    private String name;
    private long size;
    private String type;
    private Uri localPath;
    private Uri fileUrl;
    private String extra;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Always null here, as nothing sets it; in the SDK it holds the file's local Uri.
     */
    public Uri getLocalPath() {
        return localPath;
    }

    public Uri getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(Uri fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
