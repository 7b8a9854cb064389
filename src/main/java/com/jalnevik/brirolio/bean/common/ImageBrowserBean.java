/*
 * Carries an image's full and thumbnail URIs across Android Parcels so image browser pages can be
 * handed between components. writeToParcel and the Parcel constructor move the two URIs in one
 * fixed order, and CREATOR is what the framework calls to rebuild an instance.
 */
package com.jalnevik.brirolio.bean.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image the image browser pages through: the full image and an optional thumbnail shown
 * while it loads.
 */
public class ImageBrowserBean implements Parcelable {
    public Uri originUri;
    public Uri thumbUri;

    public ImageBrowserBean() {
    }

    protected ImageBrowserBean(Parcel in) {
        // Reads in the order writeToParcel wrote, originUri then thumbUri; swapping either side
        // would exchange the two URIs.
        originUri = in.readParcelable(Uri.class.getClassLoader());
        thumbUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(originUri, flags);
        dest.writeParcelable(thumbUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageBrowserBean> CREATOR = new Creator<ImageBrowserBean>() {
        @Override
        public ImageBrowserBean createFromParcel(Parcel source) {
            return new ImageBrowserBean(source);
        }

        @Override
        public ImageBrowserBean[] newArray(int size) {
            return new ImageBrowserBean[size];
        }
    };
}
