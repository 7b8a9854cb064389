package com.jalnevik.brirolio.model.network.retrofit.response.user;

import java.util.List;

public class TrustUserListResponse {
    public List<Object> users;
}
