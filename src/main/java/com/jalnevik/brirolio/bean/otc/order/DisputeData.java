package com.jalnevik.brirolio.bean.otc.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The appeal on a trade, when one was filed.
 */
public class DisputeData implements Parcelable {
    public String id;
    public String status;
    public String complainant_id;
    public String reason;
    public long created;
    public boolean buyer_won;

    public DisputeData() {
    }

    protected DisputeData(Parcel in) {
        id = in.readString();
        status = in.readString();
        complainant_id = in.readString();
        reason = in.readString();
        created = in.readLong();
        buyer_won = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(complainant_id);
        dest.writeString(reason);
        dest.writeLong(created);
        dest.writeByte((byte) (buyer_won ? 1 : 0));
    }

    /** Whether the appeal was decided for the buyer. */
    public boolean getBuyer_won() {
        return buyer_won;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DisputeData> CREATOR = new Creator<DisputeData>() {
        @Override
        public DisputeData createFromParcel(Parcel source) {
            return new DisputeData(source);
        }

        @Override
        public DisputeData[] newArray(int size) {
            return new DisputeData[size];
        }
    };
}
