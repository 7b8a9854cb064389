package com.jalnevik.brirolio.model.network.retrofit.api;

import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.user.KycVerifyResponse;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The face step of the older KYC chain (KycResultActivity, KycVideoRecordActivity): the liveness
 * result, or a recorded video, with what is known of the document. Each reply carries the document
 * and face checks as the server now sees them; a refused face answers 1024 with the same data.
 */
public interface FaceApi {

    /** Mainland: name and ID number with the liveness result. */
    @POST("kyc/face/verify")
    Single<Response<KycVerifyResponse>> verifyLiveness(@Body RequestBody body);

    /** Mainland, the name already verified: the liveness result only. */
    @POST("kyc/face/verify_named")
    Single<Response<KycVerifyResponse>> verifyLivenessForRealNamed(@Body RequestBody body);

    /** Other countries, after the document was uploaded: the liveness result. */
    @POST("kyc/face/verify_foreign")
    Single<Response<KycVerifyResponse>> verifyForeignLiveness(@Body RequestBody body);

    /** A recorded video of the user's face, for a review by hand. */
    @POST("kyc/face/verify_video")
    Single<Response<KycVerifyResponse>> verifySilentLiveness(@Body RequestBody body);
}
