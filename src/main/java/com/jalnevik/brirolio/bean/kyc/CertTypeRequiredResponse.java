package com.jalnevik.brirolio.bean.kyc;

public class CertTypeRequiredResponse {
    public String country_code;
    public String cert_type;
    public String sub_cert_type;
}
