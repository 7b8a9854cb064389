/*
 * Keeps the data for the face check that follows a foreign document as a Parcelable, so it can
 * pass between screens, and turns it into a multipart form once filled. Each text part goes
 * through VerifyChinaLivenessRequest.addPart, so a null or empty field adds nothing. Reading and
 * writing the parcel share one field order.
 */
package com.jalnevik.brirolio.model.network.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Face check after a foreign document was uploaded (ForeignCardPhotoActivity, KycCardPicActivity ->
 * KycResultActivity): the document's country, filled in with the liveness result and sent to
 * FaceApi.verifyForeignLiveness as a multipart form.
 */
public class VerifyForeignLivenessNamedRequest implements Parcelable {
    public String country_code;
    public String liveness_data_file;
    public String liveness_data_signature;
    public String liveness_request_id;
    public String liveness_result_code;
    /**
     * The one liveness field this request has that the mainland request lacks; it also goes into
     * the form when set.
     */
    public String liveness_protobuf_id;
    public String selfie_file;
    public String selfie_signature;

    public VerifyForeignLivenessNamedRequest() {
    }

    /** Empty values are left out of the form. */
    public RequestBody buildRequestBody() {
        // Parts follow the field order. If only country_code is set, the form has a single part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        VerifyChinaLivenessRequest.addPart(builder, "country_code", country_code);
        VerifyChinaLivenessRequest.addPart(builder, "liveness_data_file", liveness_data_file);
        VerifyChinaLivenessRequest.addPart(builder, "liveness_data_signature", liveness_data_signature);
        VerifyChinaLivenessRequest.addPart(builder, "liveness_request_id", liveness_request_id);
        VerifyChinaLivenessRequest.addPart(builder, "liveness_result_code", liveness_result_code);
        VerifyChinaLivenessRequest.addPart(builder, "liveness_protobuf_id", liveness_protobuf_id);
        VerifyChinaLivenessRequest.addPart(builder, "selfie_file", selfie_file);
        VerifyChinaLivenessRequest.addPart(builder, "selfie_signature", selfie_signature);
        return builder.build();
    }

    /**
     * Eight reads matching writeToParcel one for one. Adding or moving a field here without the
     * same change there shifts every later value.
     */
    protected VerifyForeignLivenessNamedRequest(Parcel in) {
        country_code = in.readString();
        liveness_data_file = in.readString();
        liveness_data_signature = in.readString();
        liveness_request_id = in.readString();
        liveness_result_code = in.readString();
        liveness_protobuf_id = in.readString();
        selfie_file = in.readString();
        selfie_signature = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written and later read back as null, so fields that were never filled
        // stay unset after the trip.
        dest.writeString(country_code);
        dest.writeString(liveness_data_file);
        dest.writeString(liveness_data_signature);
        dest.writeString(liveness_request_id);
        dest.writeString(liveness_result_code);
        dest.writeString(liveness_protobuf_id);
        dest.writeString(selfie_file);
        dest.writeString(selfie_signature);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are flattened into the parcel.
        return 0;
    }

    /**
     * Used by Android to rebuild the request from an Intent extra or saved state.
     */
    public static final Creator<VerifyForeignLivenessNamedRequest> CREATOR = new Creator<VerifyForeignLivenessNamedRequest>() {
        @Override
        public VerifyForeignLivenessNamedRequest createFromParcel(Parcel in) {
            return new VerifyForeignLivenessNamedRequest(in);
        }

        @Override
        public VerifyForeignLivenessNamedRequest[] newArray(int size) {
            return new VerifyForeignLivenessNamedRequest[size];
        }
    };
}
