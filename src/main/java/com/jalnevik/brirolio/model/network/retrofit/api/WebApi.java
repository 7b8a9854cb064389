/*
 * Declares calls under the w/ path for the help-center hot issue list, log upload with progress,
 * the app version check and identity verification. Each returns a Single of the Response wrapper.
 */
package com.jalnevik.brirolio.model.network.retrofit.api;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

import com.jalnevik.brirolio.model.network.retrofit.progress.ProgressListener;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.UpgradeResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.HotIssueResponse;

import annotations.DownloadProgress;

import io.reactivex.Single;

import okhttp3.RequestBody;

public interface WebApi {

    String HOT_ISSUE_PATH = "w/help-center";

    @POST(HOT_ISSUE_PATH)
    @FormUrlEncoded
    Single<Response<HotIssueResponse>> getHotIssueList(
            @Field("lang") String lang);

    // 上传日志文件
    @POST("w/upload/log_file")
    @Streaming
    Single<Response<Void>> uploadLog(@Body RequestBody file, @Header("X-UProgress") @DownloadProgress ProgressListener listener);

    /**
     * Takes a prebuilt RequestBody, which Retrofit's built-in handling sends as it is, without any
     * JSON conversion.
     */
    @POST("w/android/version")
    Single<Response<UpgradeResponse>> getNewVersionInfo(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("w/help-center/tickets/verify")
    Single<Response<Void>> verifyIdentities(@Field("user_id") String userId);

}
