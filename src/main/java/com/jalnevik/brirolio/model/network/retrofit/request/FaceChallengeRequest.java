package com.jalnevik.brirolio.model.network.retrofit.request;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The face challenge before a sensitive operation (FaceChallengeDialog): the operation and its
 * challenge id, with the liveness result (LivenessActivity's data_file, data_sign, request_id,
 * result_code, self_file, self_sign). Sent as a multipart form.
 */
public class FaceChallengeRequest {
    public final String action_type;
    public final String request_id;
    public final String biz_token;
    public final String biz_sign;
    public final String certificate;
    public final String result_code;
    public final String delta;
    public final String delta_sign;

    public FaceChallengeRequest(String actionType, String requestId, String bizToken, String bizSign,
                                String certificate, String resultCode, String delta, String deltaSign) {
        this.action_type = actionType;
        this.request_id = requestId;
        this.biz_token = bizToken;
        this.biz_sign = bizSign;
        this.certificate = certificate;
        this.result_code = resultCode;
        this.delta = delta;
        this.delta_sign = deltaSign;
    }

    /** Empty values are left out of the form. */
    public RequestBody buildRequestBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addPart(builder, "action_type", action_type);
        addPart(builder, "request_id", request_id);
        addPart(builder, "biz_token", biz_token);
        addPart(builder, "biz_sign", biz_sign);
        addPart(builder, "certificate", certificate);
        addPart(builder, "result_code", result_code);
        addPart(builder, "delta", delta);
        addPart(builder, "delta_sign", delta_sign);
        return builder.build();
    }

    private static void addPart(MultipartBody.Builder builder, String name, String value) {
        if (value != null && !value.isEmpty()) {
            builder.addFormDataPart(name, value);
        }
    }
}
