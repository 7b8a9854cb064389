/*
 * Declares the account-security calls, covering authenticator binding, payment and login
 * passwords, validation switches and phone or email binding. Each returns an RxJava Single of the
 * shared Response wrapper, and the request is only sent once the Single is subscribed. Fields are
 * sent form-encoded, and int and boolean values go out as their string forms, such as "true" or
 * "42". Calls that take an authMap add each of its entries as an extra request header.
 */
package com.jalnevik.brirolio.model.network.retrofit.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import com.jalnevik.brirolio.bean.security.VerificationBean;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.settings.BindGoogleAuthResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.settings.GoogleAuthKeyResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.settings.UnbindGoogleAuthResponse;

import io.reactivex.Single;

import java.util.Map;

/**
 * Several calls, bindEmail among them, pass the string resource of their code tip as an int under
 * "X-CodeInputDesc" next to their fields. Keep the key string exactly as written.
 */
public interface SecurityApi {

    /**
     * This method takes no parameters and has no FormUrlEncoded annotation, like unbindGoogleAuth and
     * requestOldPhoneVerificationCode. Every method here that has Field fields also carries FormUrlEncoded, so
     * keep the two together when adding fields.
     */
    @POST("google_auth/key")
    Single<Response<GoogleAuthKeyResponse>> getGoogleAuthKey();

    /**
     * Has no form fields, so it has no FormUrlEncoded. desc travels only as a header, with its int
     * written as decimal text.
     */
    @POST("v1/google_auth/unbind")
    Single<Response<UnbindGoogleAuthResponse>> unbindGoogleAuth(@Header("X-CodeInputDesc") int desc);

    /**
     * Sends the authenticator secret plus three flags for payment, sign-in and withdrawal. Each
     * boolean becomes "true" or "false" in the form.
     */
    @FormUrlEncoded
    @POST("v2/google_auth/bind")
    Single<Response<BindGoogleAuthResponse>> bindGoogleAuth(@Field("secret") String authKey,
                                                          @Field("validate_payment") boolean validatePayment,
                                                          @Field("validate_sign_in") boolean validateSignIn,
                                                          @Field("validate_withdrawal") boolean validateWithdrawal,
                                                          @Header("X-CodeInputDesc") int desc);

    /**
     * Sets the first payment password; like the change request, the password goes twice.
     */
    @FormUrlEncoded
    @POST("payment_password/set")
    Single<Response<Void>> setPaymentPassword(@Field("password") String password,
                                            @Field("confirm_password") String confirmPassword);

    /**
     * Checks the current payment password on its own. The change call below sends it again as
     * old_password.
     */
    @FormUrlEncoded
    @POST("payment_password/verify")
    Single<Response<Void>> verifyOldPaymentPassword(@Field("old_password") String oldPassword);

    /**
     * Uses the same field trio as loginPasswordModify but on the payment path. The parameter order
     * is new, then confirm, then old.
     */
    @FormUrlEncoded
    @POST("payment_password/change")
    Single<Response<Void>> paymentPasswordModify(@Field("password") String newPassword,
                                               @Field("confirm_password") String confirmNewPassword,
                                               @Field("old_password") String oldPassword);

    /**
     * Login-password counterpart of verifyOldPaymentPassword.
     */
    @FormUrlEncoded
    @POST("password/verify")
    Single<Response<Void>> verifyOldLoginPassword(@Field("old_password") String oldPassword);

    @FormUrlEncoded
    @POST("password/change")
    Single<Response<Void>> loginPasswordModify(@Field("password") String newPassword,
                                             @Field("confirm_password") String confirmNewPassword,
                                             @Field("old_password") String oldPassword);

    /**
     * The enable flag is sent as "true" or "false" under status. type is passed through unchanged,
     * and desc goes only in the header.
     */
    @FormUrlEncoded
    @POST("validation/switch")
    Single<Response<Void>> switchValidationStatus(@Field("status") boolean enable,
                                                @Field("type") String type,
                                                @Header("X-CodeInputDesc") int desc);

    /**
     * Takes both the phone pair and the email. Retrofit drops null fields, so the contact that is
     * not used can be left null.
     */
    @FormUrlEncoded
    @POST("user/bind_check")
    Single<Response<Void>> checkAccount(@Field("country_code") String countryCode,
                                      @Field("mobile") String mobile,
                                      @Field("email") String email,
                                      @Field("type") String validationType);

    /**
     * Sends only the new password and its type. Unlike loginPasswordReset below, no phone or email
     * field goes with it.
     */
    @FormUrlEncoded
    @POST("forget/password/final")
    Single<Response<Void>> passwordReset(@Field("new_password") String newPassword,
                                       @Field("password_type") String passwordType,
                                       @Header("X-CodeInputDesc") int desc);

    /**
     * Sends both one_time_code and old_one_time_code along with the new number. Unlike bindPhone,
     * it takes no authMap and no desc header.
     */
    @FormUrlEncoded
    @POST("v1/mobile/rebind")
    Single<Response<VerificationBean>> rebindPhone(@Field("country_code") String countryCode,
                                                 @Field("mobile") String mobile,
                                                 @Field("one_time_code") String oneTimeCode,
                                                 @Field("old_one_time_code") String oldOneTimeCode);

    /**
     * The authMap entries become extra headers next to X-CodeInputDesc. The reply is parsed as a
     * VerificationBean rather than Void.
     */
    @FormUrlEncoded
    @POST("v1/mobile/bind")
    Single<Response<VerificationBean>> bindPhone(@Field("country_code") String countryCode,
                                               @Field("mobile") String mobile,
                                               @HeaderMap Map<String, String> authMap,
                                               @Header("X-CodeInputDesc") int desc);

    /**
     * Returns no payload, while requestOldPhoneVerificationCode below returns a String body.
     */
    @FormUrlEncoded
    @POST("rebinding_mobile/request")
    Single<Response<Void>> sendReBindingPhoneNumberVerificationCode(@Field("country_code") String countryCode,
                                                                  @Field("mobile") String mobile,
                                                                  @Field("type") String type);


    // 获取老手机解绑短信验证码
    @POST("v1/unbinding_mobile/request")
    Single<Response<String>> requestOldPhoneVerificationCode();

    // 处理老手机短信验证
    @FormUrlEncoded
    @POST("v1/unbinding_mobile/verify")
    Single<Response<Void>> verifyOldPhoneVerifyCode(@Field("one_time_code") String oldOneTimeCode);

    /**
     * Email counterpart of bindPhone. It uses the same header pair, with one email field in place
     * of the phone pair.
     */
    @FormUrlEncoded
    @POST("v1/email/bind")
    Single<Response<VerificationBean>> bindEmail(@Field("email") String email,
                                               @HeaderMap Map<String, String> authMap,
                                               @Header("X-CodeInputDesc") int desc);

    /**
     * Unlike passwordReset, this also sends the phone pair and the email. Retrofit drops whichever
     * of them are null.
     */
    @FormUrlEncoded
    @POST("forget/login_password/final")
    Single<Response<Void>> loginPasswordReset(@Field("country_code") String countryCode,
                                            @Field("mobile") String mobile,
                                            @Field("email") String email,
                                            @Field("new_password") String newPassword,
                                            @Field("type") String type,
                                            @Header("X-CodeInputDesc") int desc);


}
