/*
 * Carries only the task_status string of the level 2 task.
 */
package com.jalnevik.brirolio.bean.kyc;

public class KycLevel2TaskStateResponse {
    public String task_status;
}
