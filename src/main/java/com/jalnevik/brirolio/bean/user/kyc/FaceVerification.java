package com.jalnevik.brirolio.bean.user.kyc;

/**
 * State of the face check and how many tries are left.
 */
public class FaceVerification {
    public String verification_stage;
    public int limit_times;
}
