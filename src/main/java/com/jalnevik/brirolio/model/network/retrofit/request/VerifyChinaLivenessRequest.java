/*
 * Carries the mainland identity data between screens as a Parcelable, then turns it into a
 * multipart form once the liveness fields are filled. Its package-private addPart is the text-part
 * helper that the other verify request classes here also call. The parcel constructor has to read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.jalnevik.brirolio.model.network.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Mainland identity check (KycIdCardVerifyActivity -> KycResultActivity): the name and ID number
 * entered, filled in with the liveness result (LivenessActivity's data_file, data_sign, request_id,
 * result_code, self_file, self_sign) and sent to FaceApi.verifyLiveness as a multipart form.
 */
public class VerifyChinaLivenessRequest implements Parcelable {
    public String country_code;
    public String idnumber;
    public String name;
    public String liveness_data_file;
    public String liveness_data_signature;
    public String liveness_request_id;
    public String liveness_result_code;
    public String selfie_file;
    public String selfie_signature;

    /**
     * Every field starts null; the screens assign them directly.
     */
    public VerifyChinaLivenessRequest() {
    }

    /** Empty values are left out of the form. */
    public RequestBody buildRequestBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addPart(builder, "country_code", country_code);
        addPart(builder, "idnumber", idnumber);
        addPart(builder, "name", name);
        addPart(builder, "liveness_data_file", liveness_data_file);
        addPart(builder, "liveness_data_signature", liveness_data_signature);
        addPart(builder, "liveness_request_id", liveness_request_id);
        addPart(builder, "liveness_result_code", liveness_result_code);
        addPart(builder, "selfie_file", selfie_file);
        addPart(builder, "selfie_signature", selfie_signature);
        return builder.build();
    }

    /**
     * A null value and "" both skip the part, so the form never holds an empty field; a blank
     * value such as " " is still sent.
     */
    static void addPart(MultipartBody.Builder builder, String name, String value) {
        if (value != null && !value.isEmpty()) {
            builder.addFormDataPart(name, value);
        }
    }

    /**
     * Nine reads in writeToParcel's order. A new field needs a line at the same position in both
     * methods, or every later field lands in the wrong member.
     */
    protected VerifyChinaLivenessRequest(Parcel in) {
        country_code = in.readString();
        idnumber = in.readString();
        name = in.readString();
        liveness_data_file = in.readString();
        liveness_data_signature = in.readString();
        liveness_request_id = in.readString();
        liveness_result_code = in.readString();
        selfie_file = in.readString();
        selfie_signature = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here; readString gives them back as null, so unset fields
        // survive the trip.
        dest.writeString(country_code);
        dest.writeString(idnumber);
        dest.writeString(name);
        dest.writeString(liveness_data_file);
        dest.writeString(liveness_data_signature);
        dest.writeString(liveness_request_id);
        dest.writeString(liveness_result_code);
        dest.writeString(selfie_file);
        dest.writeString(selfie_signature);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Used by Android to rebuild the object from an Intent extra or saved state through the parcel
     * constructor.
     */
    public static final Creator<VerifyChinaLivenessRequest> CREATOR = new Creator<VerifyChinaLivenessRequest>() {
        @Override
        public VerifyChinaLivenessRequest createFromParcel(Parcel in) {
            return new VerifyChinaLivenessRequest(in);
        }

        @Override
        public VerifyChinaLivenessRequest[] newArray(int size) {
            return new VerifyChinaLivenessRequest[size];
        }
    };
}
