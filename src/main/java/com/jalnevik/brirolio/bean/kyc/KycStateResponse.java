/*
 * A KYC level's status string together with its int level number.
 */
package com.jalnevik.brirolio.bean.kyc;

public class KycStateResponse {
    public String status;
    public int level;
}
