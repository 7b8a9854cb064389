package com.jalnevik.brirolio.bean.kyc;

import java.util.List;

/** The face step kinds the server offers (PHOTO, VIDEO, MOTION), the preferred first. */
public class LivenessTypeResponse {
    public List<String> types;
}
