package com.jalnevik.brirolio.model.network.retrofit.response.user;

/**
 * Reply of a face challenge.
 */
public class FaceChallengeResponse {
    public String request_id;
    public int remaining_times;
}
