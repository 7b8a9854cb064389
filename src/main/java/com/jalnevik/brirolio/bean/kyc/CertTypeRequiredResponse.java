package com.jalnevik.brirolio.bean.kyc;

import java.io.Serializable;

/** Kept in the KYC flow's saved state, so it is Serializable. */
public class CertTypeRequiredResponse implements Serializable {
    public String country_code;
    public String cert_type;
    public String sub_cert_type;
}
