package com.jalnevik.brirolio.bean.kyc;

public class KycTaskStateResponse {
    public String task_status;
    public String country_code;
    public UserProfile user_profile;
    public Object cert_data;

    /** The personal data the user submitted for the review. */
    public static class UserProfile {
        public String full_name;
        public String nationality;
        public String birthday;
    }
}
