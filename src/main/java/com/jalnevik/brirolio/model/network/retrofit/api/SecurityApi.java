package com.jalnevik.brirolio.model.network.retrofit.api;

import a8.c_2;
import a8.e;
import a8.i_2;
import a8.j_2;
import a8.o_2;

import com.jalnevik.brirolio.bean.security.VerificationBean;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.settings.BindGoogleAuthResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.settings.GoogleAuthKeyResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.settings.UnbindGoogleAuthResponse;

import io.reactivex.k0_2;

import java.util.Map;

/**
 * Several calls pass an int under "X-CodeInputDesc" next to their fields, while bindEmail passes a
 * boolean under "NotGo2FA" instead. Keep both key strings exactly as written.
 */
public interface SecurityApi {

    /**
     * This method takes no parameters and has no e annotation, like unbindGoogleAuth and
     * requestOldPhoneVerificationCode. Every method here that has c_2 fields also carries e, so
     * keep the two together when adding fields.
     */
    @o_2("google_auth/key")
    k0_2<Response<GoogleAuthKeyResponse>> getGoogleAuthKey();

    @o_2("v1/google_auth/unbind")
    k0_2<Response<UnbindGoogleAuthResponse>> unbindGoogleAuth(@i_2("X-CodeInputDesc") int desc);

    /**
     * The Java name authKey is sent as "secret". Each of the three validate flags is sent on its
     * own, so each must be set explicitly.
     */
    @e
    @o_2("v2/google_auth/bind")
    k0_2<Response<BindGoogleAuthResponse>> bindGoogleAuth(@c_2("secret") String authKey,
                                                          @c_2("validate_payment") boolean validatePayment,
                                                          @c_2("validate_sign_in") boolean validateSignIn,
                                                          @c_2("validate_withdrawal") boolean validateWithdrawal,
                                                          @i_2("X-CodeInputDesc") int desc);

    @e
    @o_2("payment_password/verify")
    k0_2<Response<Void>> verifyOldPaymentPassword(@c_2("old_password") String oldPassword);

    /**
     * The new password is sent twice, as "password" and as "confirm_password", together with
     * "old_password". The same three-field shape is used by loginPasswordModify.
     */
    @e
    @o_2("payment_password/change")
    k0_2<Response<Void>> paymentPasswordModify(@c_2("password") String newPassword,
                                               @c_2("confirm_password") String confirmNewPassword,
                                               @c_2("old_password") String oldPassword);

    @e
    @o_2("password/verify")
    k0_2<Response<Void>> verifyOldLoginPassword(@c_2("old_password") String oldPassword);

    @e
    @o_2("password/change")
    k0_2<Response<Void>> loginPasswordModify(@c_2("password") String newPassword,
                                             @c_2("confirm_password") String confirmNewPassword,
                                             @c_2("old_password") String oldPassword);

    /**
     * The boolean enable is sent under the name "status", and type selects which validation it
     * applies to.
     */
    @e
    @o_2("validation/switch")
    k0_2<Response<Void>> switchValidationStatus(@c_2("status") boolean enable,
                                                @c_2("type") String type,
                                                @i_2("X-CodeInputDesc") int desc);

    @e
    @o_2("user/bind_check")
    k0_2<Response<Void>> checkAccount(@c_2("country_code") String countryCode,
                                      @c_2("mobile") String mobile,
                                      @c_2("email") String email,
                                      @c_2("type") String validationType);

    /**
     * This path takes only the new password and a password type. loginPasswordReset uses a
     * separate path and also sends country_code, mobile and email.
     */
    @e
    @o_2("forget/password/final")
    k0_2<Response<Void>> passwordReset(@c_2("new_password") String newPassword,
                                       @c_2("password_type") String passwordType,
                                       @i_2("X-CodeInputDesc") int desc);

    /**
     * Two codes are sent, "one_time_code" and "old_one_time_code". The parameter order matches
     * that pair, so don't swap the arguments.
     */
    @e
    @o_2("v1/mobile/rebind")
    k0_2<Response<VerificationBean>> rebindPhone(@c_2("country_code") String countryCode,
                                                 @c_2("mobile") String mobile,
                                                 @c_2("one_time_code") String oneTimeCode,
                                                 @c_2("old_one_time_code") String oldOneTimeCode);

    @e
    @o_2("v1/mobile/bind")
    k0_2<Response<VerificationBean>> bindPhone(@c_2("country_code") String countryCode,
                                               @c_2("mobile") String mobile,
                                               @j_2 Map<String, String> authMap,
                                               @i_2("X-CodeInputDesc") int desc);

    @e
    @o_2("rebinding_mobile/request")
    k0_2<Response<Void>> sendReBindingPhoneNumberVerificationCode(@c_2("country_code") String countryCode,
                                                                  @c_2("mobile") String mobile,
                                                                  @c_2("type") String type);


    // 获取老手机解绑短信验证码
    @o_2("v1/unbinding_mobile/request")
    k0_2<Response<String>> requestOldPhoneVerificationCode();

    // 处理老手机短信验证
    @e
    @o_2("v1/unbinding_mobile/verify")
    k0_2<Response<Void>> verifyOldPhoneVerifyCode(@c_2("one_time_code") String oldOneTimeCode);

    @e
    @o_2("v1/email/bind")
    k0_2<Response<VerificationBean>> bindEmail(@c_2("email") String email,
                                               @j_2 Map<String, String> authMap,
                                               @i_2("NotGo2FA") boolean notGo2FA);

    @e
    @o_2("forget/login_password/final")
    k0_2<Response<Void>> loginPasswordReset(@c_2("country_code") String countryCode,
                                            @c_2("mobile") String mobile,
                                            @c_2("email") String email,
                                            @c_2("new_password") String newPassword,
                                            @c_2("type") String type,
                                            @i_2("X-CodeInputDesc") int desc);


}
