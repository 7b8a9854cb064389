/*
 * Carries only the status string of a liveness submit response.
 */
package com.jalnevik.brirolio.bean.kyc;

public class LivenessSubmitResponse {
    public String status;
}
