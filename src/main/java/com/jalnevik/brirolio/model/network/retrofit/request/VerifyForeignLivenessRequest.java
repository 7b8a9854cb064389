/*
 * Carries the data for a foreign identity check with liveness results: document country and type,
 * holder names, card image details, and paths to liveness and selfie files. It can be passed
 * between Android components as a Parcelable. buildRequestBody compresses the two card images and
 * then builds a multipart upload from all of it. The fields must be filled before the returned
 * Single is subscribed, because the chain reads them when it runs.
 */
package com.jalnevik.brirolio.model.network.retrofit.request;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalnevik.brirolio.bean.user.kyc.CertPicDetailBean;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class VerifyForeignLivenessRequest implements Parcelable {

  /**
   * 国家
   */
  public String country_code;
  /**
   * 证件类型
   */
  public String cert_type;
  /**
   * 名
   */
  public String given_name;
  /**
   * 姓
   */
  public String surname;
  /**
   * 身份证信息
   */
  public CertPicDetailBean cert_pic_detail;
  /**
   * 数据实体代码
   */
  public String liveness_protobuf_id;
  /**
   * 活体数据
   */
  public String liveness_data_file;
  /**
   * 活体请求id
   */
  public String liveness_request_id;
  /**
   * 活体结果码
   */
  public String liveness_result_code;
  /**
   * 活体图片
   */
  public String selfile_file;

  public VerifyForeignLivenessRequest() {

  }

  /**
   * 压缩证件正反面图片后构建 multipart 请求体
   */
  public Single<RequestBody> buildRequestBody(Context context) {
    // cert_pic_detail must be non-null here; the front path is added first and the back second,
    // and the map below relies on that order.
    List<String> paths = new ArrayList<>();
    paths.add(cert_pic_detail.card_pic_front_path);
    paths.add(cert_pic_detail.card_pic_back_path);
    // Nothing runs until the Single is subscribed; subscribeOn moves the blocking Luban
    // compression onto the IO scheduler, and any exception it throws reaches the subscriber as an
    // error.
    return Single.just((Object) paths)
      .subscribeOn(Schedulers.io())
      .map(list -> Luban.with(context).load(paths).get())
      .map(it -> {
        // Index 0 is the front and 1 the back, the order in which the paths were added; the
        // compressed files are sent as JPEG under their own file names.
        File frontFile = it.get(0);
        RequestBody front = RequestBody.create(MediaType.parse("image/jpeg"), frontFile);
        File backFile = it.get(1);
        RequestBody back = RequestBody.create(MediaType.parse("image/jpeg"), backFile);
        // The liveness data and selfie are sent uncompressed from their stored paths, with fixed
        // part file names instead of the real ones.
        RequestBody liveness_data_file_rb = RequestBody.create(MediaType.parse("application/octet-stream"), new File(liveness_data_file));
        RequestBody selfile_file_rb = RequestBody.create(MediaType.parse("image/bmp"), new File(selfile_file));
        // Several form names differ from the field names: cert_type goes out as type, given_name
        // as first_name, surname as last_name, the card number as id_number and selfile_file as
        // selfie_file.
        return new MultipartBody.Builder()
          .setType(MediaType.parse("multipart/form-data"))
          .addFormDataPart("country_code", country_code)
          .addFormDataPart("type", cert_type)
          .addFormDataPart("first_name", given_name)
          .addFormDataPart("last_name", surname)
          .addFormDataPart("id_number", cert_pic_detail.cert_number)
          .addFormDataPart("front", frontFile.getName(), front)
          .addFormDataPart("back", backFile.getName(), back)
          .addFormDataPart("liveness_protobuf_id", liveness_protobuf_id)
          .addFormDataPart("liveness_data_file", "liveness_data_file", liveness_data_file_rb)
          .addFormDataPart("liveness_request_id", liveness_request_id)
          .addFormDataPart("liveness_result_code", liveness_result_code)
          .addFormDataPart("selfie_file", "selfie_file", selfile_file_rb)
          .build();
      });
  }


  /**
   * Parcelable needs this static CREATOR to rebuild instances from a Parcel on the receiving side.
   */
  public static final Creator<VerifyForeignLivenessRequest> CREATOR = new Creator<VerifyForeignLivenessRequest>() {
    @Override
    public VerifyForeignLivenessRequest createFromParcel(Parcel in) {
      return new VerifyForeignLivenessRequest(in);
    }

    @Override
    public VerifyForeignLivenessRequest[] newArray(int size) {
      return new VerifyForeignLivenessRequest[size];
    }
  };

  /**
   * Reads the fields in exactly the order writeToParcel writes them, so adding, removing or
   * reordering a field means changing both methods together.
   */
  protected VerifyForeignLivenessRequest(Parcel in) {
    country_code = in.readString();
    cert_type = in.readString();
    given_name = in.readString();
    surname = in.readString();
    cert_pic_detail = in.readParcelable(CertPicDetailBean.class.getClassLoader());
    liveness_protobuf_id = in.readString();
    liveness_data_file = in.readString();
    liveness_request_id = in.readString();
    liveness_result_code = in.readString();
    selfile_file = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(country_code);
    dest.writeString(cert_type);
    dest.writeString(given_name);
    dest.writeString(surname);
    dest.writeParcelable(cert_pic_detail, flags);
    dest.writeString(liveness_protobuf_id);
    dest.writeString(liveness_data_file);
    dest.writeString(liveness_request_id);
    dest.writeString(liveness_result_code);
    dest.writeString(selfile_file);
  }
}
