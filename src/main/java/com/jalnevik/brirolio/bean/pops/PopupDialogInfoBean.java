package com.jalnevik.brirolio.bean.pops;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A dialog queued for the home screens by the "broadcast_popup_dialog" broadcast: type 1 version
 * upgrade (obj VersionBean), 2 location permission, 3 notification settings, 4 popup image (obj
 * PopImageBean), 5 tutorial (obj TutorialData), 6 store review; shown on the screen at position.
 */
public class PopupDialogInfoBean implements Parcelable {
    public String position;
    public int priority;
    public int type;
    public Object obj;

    public PopupDialogInfoBean() {
    }

    protected PopupDialogInfoBean(Parcel in) {
        position = in.readString();
        priority = in.readInt();
        type = in.readInt();
        obj = in.readParcelable(PopupDialogInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(position);
        dest.writeInt(priority);
        dest.writeInt(type);
        dest.writeParcelable(obj instanceof Parcelable ? (Parcelable) obj : null, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PopupDialogInfoBean> CREATOR = new Creator<PopupDialogInfoBean>() {
        @Override
        public PopupDialogInfoBean createFromParcel(Parcel in) {
            return new PopupDialogInfoBean(in);
        }

        @Override
        public PopupDialogInfoBean[] newArray(int size) {
            return new PopupDialogInfoBean[size];
        }
    };
}
