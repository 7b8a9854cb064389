package com.jalnevik.brirolio.model.network.retrofit.request;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Multipart body of w/upload/log_file: the device, the signed-in user's name, the log's date
 * (yyyyMMdd) and the log file itself.
 */
public class UploadLogFileRequest {
    public String uuid;
    public String username;
    public String date;
    public String log_file;

    public RequestBody buildRequestBody() {
        File file = new File(log_file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uuid", String.valueOf(uuid))
                .addFormDataPart("date", String.valueOf(date));
        if (username != null) {
            builder.addFormDataPart("username", username);
        }
        builder.addFormDataPart("log_file", file.getName(),
                RequestBody.create(file, MediaType.get("application/octet-stream")));
        return builder.build();
    }
}
