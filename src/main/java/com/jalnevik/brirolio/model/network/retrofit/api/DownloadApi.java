package com.jalnevik.brirolio.model.network.retrofit.api;

import a8.f_2;
import a8.i_2;
import a8.w_2;
import a8.y_2;

import com.jalnevik.brirolio.model.network.retrofit.progress.ProgressListener;

import progress.UploadProgress;

import io.reactivex.b0_2;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DownloadApi {

    @w_2
    @f_2
    Call<ResponseBody> downloadFile(@y_2 String url);

    /**
     * The progress listener travels under the key "X-DProgress". Anything that reads download
     * progress must look up that exact key.
     */
    @w_2
    @f_2
    b0_2<ResponseBody> downloadApk(@y_2 String url, @UploadProgress @i_2("X-DProgress") ProgressListener listener);

    @w_2
    @f_2
    b0_2<ResponseBody> downloadImage(@y_2 String url);
}
