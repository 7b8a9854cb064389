package com.jalnevik.brirolio.bean.user.kyc;

import com.jalnevik.brirolio.bean.user.UserProfileBean;

/**
 * The user's identity verification: overall stage, failure reason, document and face checks.
 */
public class KycVerificationBean {
    public String country_code;
    public String verification_stage;
    public String verification_fail_reason;
    public DocumentVerification document;
    public FaceVerification face;

    public static KycVerificationBean copyFromAuthentication(UserProfileBean.Authentication authentication) {
        KycVerificationBean bean = new KycVerificationBean();
        if (authentication != null) {
            bean.country_code = authentication.country_code;
            bean.verification_stage = authentication.verification_stage;
            bean.verification_fail_reason = authentication.verification_fail_reason;
            bean.document = authentication.document;
            bean.face = authentication.face;
        }
        return bean;
    }
}
