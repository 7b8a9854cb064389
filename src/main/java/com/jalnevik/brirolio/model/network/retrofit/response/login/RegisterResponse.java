/*
 * Reply of a registration: access token and the new account's fields, all flat.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.login;

public class RegisterResponse {
    public String access_token;
    public String id;
    public String name;
    public String mobile;
    public String email;
    public int country_code;
    public boolean can_rename;
}
