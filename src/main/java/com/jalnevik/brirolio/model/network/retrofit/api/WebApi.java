package com.jalnevik.brirolio.model.network.retrofit.api;

import a8.a_2;
import a8.c_2;
import a8.e;
import a8.i_2;
import a8.o_2;
import a8.w_2;

import com.jalnevik.brirolio.model.network.retrofit.progress.ProgressListener;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.HotIssueResponse;

import progress.DownloadProgress;

import io.reactivex.k0_2;

import okhttp3.RequestBody;

public interface WebApi {

    String HOT_ISSUE_PATH = "w/help-center";

    @o_2(HOT_ISSUE_PATH)
    @e
    k0_2<Response<HotIssueResponse>> getHotIssueList(
            @c_2("lang") String lang);

    // 上传日志文件
    @o_2("w/upload/log_file")
    @w_2
    k0_2<Response<Void>> uploadLog(@a_2 RequestBody file, @i_2("X-UProgress") @DownloadProgress ProgressListener listener);

    @e
    @o_2("w/help-center/tickets/verify")
    k0_2<Response<Void>> verifyIdentities(@c_2("user_id") String userId);

}
