package com.jalnevik.brirolio.bean.kyc;

public class LivenessTypeResponse {
    public String type;
}
