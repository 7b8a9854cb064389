package com.jalnevik.brirolio.bean.common;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * A media folder (MediaStore bucket) in the picker: its id, name, cover picture and the pictures
 * or videos in it. Id 0 is the "all" bucket.
 */
public class BucketBean {
    public long id;
    public String name;
    public Uri cover;
    public List<MaterialBean> materialList = new ArrayList<>();
}
