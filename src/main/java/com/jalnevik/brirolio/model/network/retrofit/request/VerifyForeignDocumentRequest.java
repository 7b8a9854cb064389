package com.jalnevik.brirolio.model.network.retrofit.request;

import android.content.Context;

import com.jalnevik.brirolio.bean.user.kyc.CertPicDetailBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;

/**
 * A foreign identity document (ForeignCardPhotoActivity, KycCardPicActivity): its country, type, the
 * holder's name (full, or given name and surname), its number and the two photos (front, and the
 * back or the selfie holding it), sent to KYCApi.uploadKycVerifyDocumentInfo as a multipart form.
 */
public class VerifyForeignDocumentRequest {
    public String country_code;
    public String cert_type;
    public String full_name;
    public String given_name;
    public String surname;
    public CertPicDetailBean cert_pic_detail;
    /** The face check that follows (LIVING). */
    public String kycChannel;

    /** Compresses both photos (Luban), then builds the form; cert_pic_detail must hold both paths. */
    public Single<RequestBody> buildRequestBody(Context context) {
        List<String> paths = new ArrayList<>();
        paths.add(cert_pic_detail.card_pic_front_path);
        paths.add(cert_pic_detail.card_pic_back_path);
        return Single.just(paths)
                .subscribeOn(Schedulers.io())
                .map(list -> Luban.with(context).load(list).get())
                .map(files -> {
                    File front = files.get(0);
                    File back = files.get(1);
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    VerifyChinaLivenessRequest.addPart(builder, "country_code", country_code);
                    VerifyChinaLivenessRequest.addPart(builder, "cert_type", cert_type);
                    VerifyChinaLivenessRequest.addPart(builder, "full_name", full_name);
                    VerifyChinaLivenessRequest.addPart(builder, "given_name", given_name);
                    VerifyChinaLivenessRequest.addPart(builder, "surname", surname);
                    VerifyChinaLivenessRequest.addPart(builder, "cert_number", cert_pic_detail.cert_number);
                    VerifyChinaLivenessRequest.addPart(builder, "kyc_channel", kycChannel);
                    builder.addFormDataPart("front", front.getName(), RequestBody.create(MediaType.parse("image/jpeg"), front));
                    builder.addFormDataPart("back", back.getName(), RequestBody.create(MediaType.parse("image/jpeg"), back));
                    return (RequestBody) builder.build();
                });
    }
}
