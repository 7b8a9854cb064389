package com.jalnevik.brirolio.model.network.retrofit.response.user;

import com.jalnevik.brirolio.bean.user.kyc.DocumentVerification;
import com.jalnevik.brirolio.bean.user.kyc.FaceVerification;

/**
 * Reply of a face verification (FaceApi): the document and face checks after it.
 */
public class KycVerifyResponse {
    public DocumentVerification document;
    public FaceVerification face;
}
