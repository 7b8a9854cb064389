package com.jalnevik.brirolio.model.network.retrofit.response.user;

public class OtherUserProfileResponse {
    public Object user;
    public int trade_count;
    public boolean trust;
    public boolean block;
}
