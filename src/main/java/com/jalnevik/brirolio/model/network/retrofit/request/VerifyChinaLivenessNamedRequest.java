package com.jalnevik.brirolio.model.network.retrofit.request;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Mainland face check of a user whose name is already verified (KycResultActivity): the liveness
 * result only, sent to FaceApi.verifyLivenessForRealNamed as a multipart form.
 */
public class VerifyChinaLivenessNamedRequest {
    public String country_code;
    public String liveness_data_file;
    public String liveness_request_id;
    public String liveness_result_code;
    public String selfile_file;

    /** Empty values are left out of the form. */
    public RequestBody buildRequestBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        VerifyChinaLivenessRequest.addPart(builder, "country_code", country_code);
        VerifyChinaLivenessRequest.addPart(builder, "liveness_data_file", liveness_data_file);
        VerifyChinaLivenessRequest.addPart(builder, "liveness_request_id", liveness_request_id);
        VerifyChinaLivenessRequest.addPart(builder, "liveness_result_code", liveness_result_code);
        VerifyChinaLivenessRequest.addPart(builder, "selfie_file", selfile_file);
        return builder.build();
    }
}
