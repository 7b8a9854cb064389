package com.jalnevik.brirolio.model.network.retrofit.response.user;

import com.jalnevik.brirolio.bean.user.SimpleUserBean;

import java.util.List;

/**
 * A page of trusted, trusting or blocked users.
 */
public class TrustUserListResponse {
    public List<SimpleUserBean> users;
    public int total;
}
