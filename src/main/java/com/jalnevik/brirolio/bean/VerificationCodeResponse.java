/*
 * Carries the ticket id that a verification-code request returns.
 */
package com.jalnevik.brirolio.bean;

public class VerificationCodeResponse {
    public String ticket_id;
}
