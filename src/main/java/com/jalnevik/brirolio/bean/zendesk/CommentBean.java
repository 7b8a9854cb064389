package com.jalnevik.brirolio.bean.zendesk;

import java.util.List;

/**
 * One comment of a help-desk ticket.
 */
public class CommentBean {
    public long id;
    public long author_id;
    public String body;
    public List<Attachment> attachments;
    public String created_at;
}
