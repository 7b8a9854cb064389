/*
 * Carries a document type and its verification stage, and implements Parcelable so it can be
 * nested inside KycVerificationBean's parcel.
 */
package com.jalnevik.brirolio.bean.user.kyc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of the identity document check.
 */
public class DocumentVerification implements Parcelable {
    public String type;
    public String verification_stage;

    public DocumentVerification() {
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them; changing one side alone
     * would swap type and stage.
     */
    protected DocumentVerification(Parcel in) {
        type = in.readString();
        verification_stage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(verification_stage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DocumentVerification> CREATOR = new Creator<DocumentVerification>() {
        @Override
        public DocumentVerification createFromParcel(Parcel in) {
            return new DocumentVerification(in);
        }

        @Override
        public DocumentVerification[] newArray(int size) {
            return new DocumentVerification[size];
        }
    };
}
