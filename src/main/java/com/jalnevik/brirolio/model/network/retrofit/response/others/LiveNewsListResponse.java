package com.jalnevik.brirolio.model.network.retrofit.response.others;

import com.jalnevik.brirolio.bean.news.LiveNewsBean;

import java.util.List;

/**
 * A page of live news.
 */
public class LiveNewsListResponse {
    public List<LiveNewsBean> lives;
}
