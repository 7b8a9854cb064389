/*
 * Parcels a pair of start and end times. writeToParcel writes start then end, the Parcel
 * constructor reads them in that order, and CREATOR builds instances from it.
 */
package com.jalnevik.brirolio.bean.otc.advertise;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One daily opening period of an advertisement, "HH:mm" to "HH:mm".
 */
public class TimeRangeBean implements Parcelable {
    public String start;
    public String end;

    public TimeRangeBean() {
    }

    /**
     * Reads start before end, matching writeToParcel; swapping either side would exchange the two
     * times.
     */
    protected TimeRangeBean(Parcel in) {
        start = in.readString();
        end = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(start);
        dest.writeString(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimeRangeBean> CREATOR = new Creator<TimeRangeBean>() {
        @Override
        public TimeRangeBean createFromParcel(Parcel source) {
            return new TimeRangeBean(source);
        }

        @Override
        public TimeRangeBean[] newArray(int size) {
            return new TimeRangeBean[size];
        }
    };
}
