/*
 * Declares streamed GET downloads from absolute URLs. @Url replaces the base URL, and @Streaming
 * hands back the body unbuffered, so callers must read and close each ResponseBody.
 */
package com.jalnevik.brirolio.model.network.retrofit.api;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.jalnevik.brirolio.model.network.retrofit.progress.ProgressListener;

import annotations.UploadProgress;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DownloadApi {

    /**
     * Returns a Call, run with execute or enqueue, unlike the two Observable variants below.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    @Streaming
    @GET
    Observable<ResponseBody> downloadApk(@Url String url, @UploadProgress @Header("X-DProgress") ProgressListener listener);

    @Streaming
    @GET
    Observable<ResponseBody> downloadImage(@Url String url);
}
