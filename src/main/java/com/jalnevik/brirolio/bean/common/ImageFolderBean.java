package com.jalnevik.brirolio.bean.common;

import java.util.ArrayList;
import java.util.List;

/** A folder of local pictures (or the "all pictures" set) as the picture picker lists it. */
public class ImageFolderBean {

    private String path;
    private String firstImagePath;
    public final List<ImageBean> imageFileList = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The cover: the folder's newest picture. */
    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    /** The last segment of the path ("/DCIM/Camera" gives "Camera"). */
    public String getName() {
        if (path == null) return "";
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
