package com.jalnevik.brirolio.bean.kyc;

public class KycTaskStateResponse {
    public String task_status;
    public String country_code;
    public Object user_profile;
    public Object cert_data;
}
