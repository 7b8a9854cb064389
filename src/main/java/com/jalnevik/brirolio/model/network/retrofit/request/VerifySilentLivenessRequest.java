package com.jalnevik.brirolio.model.network.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A recorded face video for a review by hand (KycResultActivity -> KycVideoRecordActivity): the
 * document known to the caller (a mainland ID's name and number; empty otherwise), sent with the
 * video to FaceApi.verifySilentLiveness as a multipart form.
 */
public class VerifySilentLivenessRequest implements Parcelable {
    public String country_code;
    public String cert_type;
    public String cert_number;
    public String real_name;

    public VerifySilentLivenessRequest() {
    }

    /** Empty values are left out of the form; the video goes as the file part "video". */
    public RequestBody buildRequestBody(File video) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        VerifyChinaLivenessRequest.addPart(builder, "country_code", country_code);
        VerifyChinaLivenessRequest.addPart(builder, "cert_type", cert_type);
        VerifyChinaLivenessRequest.addPart(builder, "cert_number", cert_number);
        VerifyChinaLivenessRequest.addPart(builder, "real_name", real_name);
        builder.addFormDataPart("video", video.getName(), RequestBody.create(MediaType.parse("video/mp4"), video));
        return builder.build();
    }

    protected VerifySilentLivenessRequest(Parcel in) {
        country_code = in.readString();
        cert_type = in.readString();
        cert_number = in.readString();
        real_name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country_code);
        dest.writeString(cert_type);
        dest.writeString(cert_number);
        dest.writeString(real_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VerifySilentLivenessRequest> CREATOR = new Creator<VerifySilentLivenessRequest>() {
        @Override
        public VerifySilentLivenessRequest createFromParcel(Parcel in) {
            return new VerifySilentLivenessRequest(in);
        }

        @Override
        public VerifySilentLivenessRequest[] newArray(int size) {
            return new VerifySilentLivenessRequest[size];
        }
    };
}
