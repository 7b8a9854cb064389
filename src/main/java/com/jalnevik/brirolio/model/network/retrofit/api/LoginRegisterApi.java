package com.jalnevik.brirolio.model.network.retrofit.api;

import a8.c_2;
import a8.e;
import a8.o_2;

import com.jalnevik.brirolio.model.network.retrofit.response.Response;

import io.reactivex.k0_2;

/**
 * Every call here answers with Response<Void>, so success or failure is read only from the
 * Response wrapper. No payload comes back.
 */
public interface LoginRegisterApi {

    @e
    @o_2("2fa_code/request")
    k0_2<Response<Void>> post2faCodeByLogout(@c_2("code_type") String codeType,
                                             @c_2("type") String type,
                                             @c_2("country_code") String countryCode,
                                             @c_2("mobile") String mobile,
                                             @c_2("email") String email);

    @e
    @o_2("2fa_sms_code/request")
    k0_2<Response<Void>> post2faSmsCodeByLogout(@c_2("country_code") String countryCode,
                                                @c_2("mobile") String mobile,
                                                @c_2("sms_code_type") String smsCodeType);

    /**
     * This sends the same three fields as post2faSmsCodeByLogout but posts to "2fa_sms_auth"
     * instead of "2fa_sms_code/request". The two paths are not interchangeable.
     */
    @e
    @o_2("2fa_sms_auth")
    k0_2<Response<Void>> post2faSmsCode(@c_2("country_code") String countryCode,
                                        @c_2("mobile") String mobile,
                                        @c_2("sms_code_type") String smsCodeType);

    @e
    @o_2("2fa_email_code/request")
    k0_2<Response<Void>> post2faEmailCodeByLogout(@c_2("email") String email,
                                                  @c_2("email_code_type") String emailCodeType);

    /**
     * This mirrors post2faEmailCodeByLogout, with the path "2fa_email_auth" in place of
     * "2fa_email_code/request".
     */
    @e
    @o_2("2fa_email_auth")
    k0_2<Response<Void>> post2faEmailCode(@c_2("email") String email,
                                          @c_2("email_code_type") String emailCodeType);

}
