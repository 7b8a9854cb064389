// Stands in for Zendesk Chat's (Zopim) VisitorAttachment: a file the visitor sent; kept in place, so it is
// uploaded at once and its address is the file's own.
package com.zopim.android.sdk.model.items;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class VisitorAttachment extends RowItem {

    private final File file;
    private final URL uploadUrl;

    public VisitorAttachment(String displayName, File file) {
        super(Type.VISITOR_ATTACHMENT, displayName);
        this.file = file;
        URL url;
        try {
            url = file.toURI().toURL();
        } catch (MalformedURLException e) {
            url = null;
        }
        uploadUrl = url;
    }

    public File getFile() {
        return file;
    }

    public int getUploadProgress() {
        return 100;
    }

    public URL getUploadUrl() {
        return uploadUrl;
    }
}
