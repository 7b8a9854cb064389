package com.jalnevik.brirolio.model.network.retrofit.response.zendesk;

import com.jalnevik.brirolio.bean.zendesk.CommentBean;
import com.jalnevik.brirolio.bean.zendesk.UserBean;

import java.util.List;

/**
 * The comments of a ticket with the users who wrote them.
 */
public class CommentsResponse {
    public List<CommentBean> comments;
    public List<UserBean> users;
}
