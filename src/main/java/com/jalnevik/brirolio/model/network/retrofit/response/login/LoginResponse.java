package com.jalnevik.brirolio.model.network.retrofit.response.login;

public class LoginResponse {
    public String access_token;
    public Object user;
}
