/*
 * Posts form-encoded requests that ask the server to send or check two-factor codes by SMS or
 * email, each answering with a Response wrapper that carries no payload. The paths are relative,
 * so they resolve against the Retrofit base URL, which Retrofit requires to end with a slash.
 */
package com.jalnevik.brirolio.model.network.retrofit.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.jalnevik.brirolio.model.network.retrofit.response.Response;

import io.reactivex.Single;

public interface LoginRegisterApi {

    /**
     * Carries both the mobile pair and the email. Retrofit omits any field whose value is null, so
     * callers can fill only the channel they use.
     */
    @FormUrlEncoded
    @POST("2fa_code/request")
    Single<Response<Void>> post2faCodeByLogout(@Field("code_type") String codeType,
                                             @Field("type") String type,
                                             @Field("country_code") String countryCode,
                                             @Field("mobile") String mobile,
                                             @Field("email") String email);

    @FormUrlEncoded
    @POST("2fa_sms_code/request")
    Single<Response<Void>> post2faSmsCodeByLogout(@Field("country_code") String countryCode,
                                                @Field("mobile") String mobile,
                                                @Field("sms_code_type") String smsCodeType);

    /**
     * Takes the same three fields as post2faSmsCodeByLogout above but posts to the auth path
     * instead of the request path.
     */
    @FormUrlEncoded
    @POST("2fa_sms_auth")
    Single<Response<Void>> post2faSmsCode(@Field("country_code") String countryCode,
                                        @Field("mobile") String mobile,
                                        @Field("sms_code_type") String smsCodeType);

    @FormUrlEncoded
    @POST("2fa_email_code/request")
    Single<Response<Void>> post2faEmailCodeByLogout(@Field("email") String email,
                                                  @Field("email_code_type") String emailCodeType);

    @FormUrlEncoded
    @POST("2fa_email_auth")
    Single<Response<Void>> post2faEmailCode(@Field("email") String email,
                                          @Field("email_code_type") String emailCodeType);

}
