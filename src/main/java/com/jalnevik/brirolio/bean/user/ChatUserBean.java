package com.jalnevik.brirolio.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat party (advertiser, buyer, seller) as trades and chats show it.
 */
public class ChatUserBean implements Parcelable {
    public String id;
    public String name;
    public String avatar;
    /** The user's trading reputation, as an ad's advertiser carries it; not parcelled. */
    public ReputationBean reputation;

    public ChatUserBean() {
    }

    protected ChatUserBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatUserBean> CREATOR = new Creator<ChatUserBean>() {
        @Override
        public ChatUserBean createFromParcel(Parcel source) {
            return new ChatUserBean(source);
        }

        @Override
        public ChatUserBean[] newArray(int size) {
            return new ChatUserBean[size];
        }
    };
}
