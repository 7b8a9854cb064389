package com.jalnevik.brirolio.bean.kyc;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The user's KYC review task (kyc/review_task/query): its status, what was submitted (user_profile,
 * or cert_data read from the document) and the face verification tries. Passed between the KYC
 * screens as the "task_state" extra.
 */
public class KycTaskStateResponse implements Parcelable {
    public String task_status;
    public String country_code;
    public UserProfile user_profile;
    public CertData cert_data;
    public FaceVerifyResult face_verify_result;

    public KycTaskStateResponse() {
    }

    protected KycTaskStateResponse(Parcel in) {
        task_status = in.readString();
        country_code = in.readString();
        user_profile = (UserProfile) in.readSerializable();
        cert_data = (CertData) in.readSerializable();
        face_verify_result = (FaceVerifyResult) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(task_status);
        dest.writeString(country_code);
        dest.writeSerializable(user_profile);
        dest.writeSerializable(cert_data);
        dest.writeSerializable(face_verify_result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KycTaskStateResponse> CREATOR = new Creator<KycTaskStateResponse>() {
        @Override
        public KycTaskStateResponse createFromParcel(Parcel in) {
            return new KycTaskStateResponse(in);
        }

        @Override
        public KycTaskStateResponse[] newArray(int size) {
            return new KycTaskStateResponse[size];
        }
    };

    /** The personal data the user submitted for the review; dates are yyyy-MM-dd. */
    public static class UserProfile implements Serializable {
        public String full_name;
        public String nationality;
        public String birthday;
        public String issuing_country;
        public String cert_type;
        public String sub_cert_type;
        public String first_name;
        public String last_name;
        public String cert_number;
        public String gender;
        public String birth_date;
        public String issued_date;
        public String expiry_date;
    }

    /** What was read from the uploaded document; dates are yyyy-MM-dd. */
    public static class CertData implements Serializable {
        public String country_code;
        public String cert_type;
        public String sub_cert_type;
        public String first_name;
        public String last_name;
        public String cert_number;
        public String gender;
        public String nationality;
        public String birth_date;
        public String issued_date;
        public String expiry_date;
    }

    /** Failed face verification tries so far, and how many are allowed before only a photo is offered. */
    public static class FaceVerifyResult implements Serializable {
        public Integer fail_times;
        public Integer fail_threshold;
    }
}
