/*
 * Carries a notification's title, content and redirect between components as a Parcelable.
 * writeToParcel and the Parcel constructor keep the same field order, and CREATOR builds instances
 * from a Parcel.
 */
package com.jalnevik.brirolio.bean.otc.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An in-app notification: title, text and the link opened when it is tapped.
 */
public class NotificationBean implements Parcelable {
    public String title;
    public String content;
    public String redirect;

    /**
     * The only public constructor takes all three fields; CREATOR uses the protected one.
     */
    public NotificationBean(String title, String content, String redirect) {
        this.title = title;
        this.content = content;
        this.redirect = redirect;
    }

    /**
     * Reads title, content and redirect in the order writeToParcel writes them; a null string
     * written reads back as null.
     */
    protected NotificationBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        redirect = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(redirect);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationBean> CREATOR = new Creator<NotificationBean>() {
        @Override
        public NotificationBean createFromParcel(Parcel source) {
            return new NotificationBean(source);
        }

        @Override
        public NotificationBean[] newArray(int size) {
            return new NotificationBean[size];
        }
    };
}
