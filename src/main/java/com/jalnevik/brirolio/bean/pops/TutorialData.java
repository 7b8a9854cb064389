package com.jalnevik.brirolio.bean.pops;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tutorial popup: its id (the key of its shown flag and show time), the picture, the event name
 * tracked when it shows or closes, and the screen position.
 */
public class TutorialData implements Parcelable {
    public final String id;
    public final int imageResId;
    public final String eventName;
    public final String position;

    public TutorialData(String id, int imageResId, String eventName, String position) {
        this.id = id;
        this.imageResId = imageResId;
        this.eventName = eventName;
        this.position = position;
    }

    protected TutorialData(Parcel in) {
        this(in.readString(), in.readInt(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(imageResId);
        dest.writeString(eventName);
        dest.writeString(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TutorialData> CREATOR = new Creator<TutorialData>() {
        @Override
        public TutorialData createFromParcel(Parcel in) {
            return new TutorialData(in);
        }

        @Override
        public TutorialData[] newArray(int size) {
            return new TutorialData[size];
        }
    };
}
