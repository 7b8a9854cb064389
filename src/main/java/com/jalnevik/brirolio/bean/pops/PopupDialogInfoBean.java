package com.jalnevik.brirolio.bean.pops;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One dialog the home screen may pop up: where (position), its order within that position
 * (priority), what kind it is (type: 1 upgrade, 2 and 3 app notices, 4 image popup) and the
 * data it shows (obj).
 */
public class PopupDialogInfoBean implements Parcelable {
    public String position;
    public int priority;
    public int type;
    public Parcelable obj;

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
        dest.writeParcelable(obj, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PopupDialogInfoBean> CREATOR = new Creator<PopupDialogInfoBean>() {
        @Override
        public PopupDialogInfoBean createFromParcel(Parcel source) {
            return new PopupDialogInfoBean(source);
        }

        @Override
        public PopupDialogInfoBean[] newArray(int size) {
            return new PopupDialogInfoBean[size];
        }
    };
}
