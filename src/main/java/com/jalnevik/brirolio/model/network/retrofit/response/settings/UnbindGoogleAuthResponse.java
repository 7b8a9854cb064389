/*
 * Reply of unbinding the authenticator; bound is the resulting state.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.settings;

public class UnbindGoogleAuthResponse {
    public boolean bound;
}
