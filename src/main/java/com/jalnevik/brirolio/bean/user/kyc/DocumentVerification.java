package com.jalnevik.brirolio.bean.user.kyc;

/**
 * State of the identity document check.
 */
public class DocumentVerification {
    public String type;
    public String verification_stage;
}
