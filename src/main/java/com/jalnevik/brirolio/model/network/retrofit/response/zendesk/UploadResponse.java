package com.jalnevik.brirolio.model.network.retrofit.response.zendesk;

import com.jalnevik.brirolio.bean.zendesk.UploadBean;

/**
 * Reply of an attachment upload.
 */
public class UploadResponse {
    public UploadBean upload;
}
