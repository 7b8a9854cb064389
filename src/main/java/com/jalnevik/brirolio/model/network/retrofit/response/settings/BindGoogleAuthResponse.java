/*
 * Reply of binding the authenticator; bound is the resulting state.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.settings;

public class BindGoogleAuthResponse {
    public boolean bound;
}
