/*
 * Carries the face check stage and a count of remaining tries, and implements Parcelable so
 * KycVerificationBean can nest it in its own parcel.
 */
package com.jalnevik.brirolio.bean.user.kyc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of the face check and how many tries are left.
 */
public class FaceVerification implements Parcelable {
    public String verification_stage;
    public int limit_times;

    public FaceVerification() {
    }

    /**
     * Reads a string and then an int, mirroring writeToParcel; both sides must change together or
     * each field reads the other's bytes.
     */
    protected FaceVerification(Parcel in) {
        verification_stage = in.readString();
        limit_times = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(verification_stage);
        dest.writeInt(limit_times);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FaceVerification> CREATOR = new Creator<FaceVerification>() {
        @Override
        public FaceVerification createFromParcel(Parcel in) {
            return new FaceVerification(in);
        }

        @Override
        public FaceVerification[] newArray(int size) {
            return new FaceVerification[size];
        }
    };
}
