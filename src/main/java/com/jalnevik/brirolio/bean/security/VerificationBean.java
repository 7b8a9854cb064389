/*
 * Holds one verification's action, security, validations list, mobile, email, face challenge
 * request id and two integer counters.
 */
package com.jalnevik.brirolio.bean.security;

import java.util.List;

public class VerificationBean {
    public String action_type;
    public String security;
    public List<String> validations;
    public String mobile;
    public String email;
    public String face_challenge_request_id;
    public int remaining_times;
    public int verified_action_number;
}
