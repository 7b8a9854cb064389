/*
 * Profile data sits in three levels: the profile, its Authentication flags and a GoogleAuth
 * holder. reputation, authentication and google_auth start as new empty objects, so their fields
 * can be read without a null check unless null is assigned later. document and face in
 * Authentication have no default and stay null until set.
 * KycVerificationBean.copyFromAuthentication copies the verification part out of Authentication.
 */
package com.jalnevik.brirolio.bean.user;

import com.jalnevik.brirolio.bean.user.kyc.DocumentVerification;
import com.jalnevik.brirolio.bean.user.kyc.FaceVerification;

/**
 * The signed-in user's profile (v1/user/profile): identity, reputation and what is set up.
 */
public class UserProfileBean {
    public String id;
    public String name;
    public String avatar;
    public String avatar_type;
    public String state;
    public String email;
    public String mobile;
    public boolean margin_opened;
    public String referral_code;
    public ReputationBean reputation = new ReputationBean();
    public Authentication authentication = new Authentication();

    /** What the user has bound or verified. */
    public static class Authentication {
        public boolean email;
        public boolean mobile;
        public boolean payment_password;
        public boolean login_password;
        public boolean real_name;
        public GoogleAuth google_auth = new GoogleAuth();
        public String country_code;
        public String verification_stage;
        public String verification_fail_reason;
        public DocumentVerification document;
        public FaceVerification face;
    }

    public static class GoogleAuth {
        public boolean enabled;
    }
}
