/*
 * Gathers the verification part of a profile into a Parcelable that can be passed on its own.
 * copyFromAuthentication builds one from UserProfileBean.Authentication. The parcel constructor
 * and writeToParcel move the same five fields in the same order, nesting DocumentVerification and
 * FaceVerification as parcelables.
 */
package com.jalnevik.brirolio.bean.user.kyc;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnevik.brirolio.bean.user.UserProfileBean;

/**
 * The user's identity verification: overall stage, failure reason, document and face checks.
 */
public class KycVerificationBean implements Parcelable {
    public String country_code;
    public String verification_stage;
    public String verification_fail_reason;
    public DocumentVerification document;
    public FaceVerification face;

    /**
     * Copies references, not contents, so document and face are shared with the Authentication
     * object and a change through one shows in the other. A null authentication yields an empty
     * bean whose fields are all null, not a null result.
     */
    public static KycVerificationBean copyFromAuthentication(UserProfileBean.Authentication authentication) {
        KycVerificationBean bean = new KycVerificationBean();
        if (authentication != null) {
            bean.country_code = authentication.country_code;
            bean.verification_stage = authentication.verification_stage;
            bean.verification_fail_reason = authentication.verification_fail_reason;
            bean.document = authentication.document;
            bean.face = authentication.face;
        }
        return bean;
    }

    public KycVerificationBean() {
    }

    protected KycVerificationBean(Parcel in) {
        country_code = in.readString();
        verification_stage = in.readString();
        verification_fail_reason = in.readString();
        // Each nested type's class loader lets readParcelable find its CREATOR; a null that
        // writeParcelable wrote reads back as null.
        document = in.readParcelable(DocumentVerification.class.getClassLoader());
        face = in.readParcelable(FaceVerification.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country_code);
        dest.writeString(verification_stage);
        dest.writeString(verification_fail_reason);
        dest.writeParcelable(document, flags);
        dest.writeParcelable(face, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KycVerificationBean> CREATOR = new Creator<KycVerificationBean>() {
        @Override
        public KycVerificationBean createFromParcel(Parcel in) {
            return new KycVerificationBean(in);
        }

        @Override
        public KycVerificationBean[] newArray(int size) {
            return new KycVerificationBean[size];
        }
    };
}
