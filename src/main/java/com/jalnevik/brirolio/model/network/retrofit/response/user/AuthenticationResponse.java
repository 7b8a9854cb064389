/*
 * Reply holding an authentication status as a plain string.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.user;

public class AuthenticationResponse {
    public String status;
}
