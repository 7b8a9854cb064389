package com.jalnevik.brirolio.bean.zendesk;

import java.util.List;

/**
 * A ticket's conversation as shown: the first comment (the request itself), the rows after it,
 * and the users involved.
 */
public class CommentUIListBean {
    public CommentBean firstComment;
    public List<CommentUIBean> commentList;
    public List<UserBean> users;
}
