package com.jalnevik.brirolio.bean.hybird;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a web page asks the app to share: the link, its title, description and image, and the
 * campaign it is tracked under.
 */
public class ShareInfoBean implements Parcelable {
    public String campaign;
    public String url;
    public String title;
    public String description;
    public String imageUrl;

    public ShareInfoBean() {
    }

    protected ShareInfoBean(Parcel in) {
        campaign = in.readString();
        url = in.readString();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(campaign);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareInfoBean> CREATOR = new Creator<ShareInfoBean>() {
        @Override
        public ShareInfoBean createFromParcel(Parcel source) {
            return new ShareInfoBean(source);
        }

        @Override
        public ShareInfoBean[] newArray(int size) {
            return new ShareInfoBean[size];
        }
    };
}
