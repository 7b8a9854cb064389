package com.jalnevik.brirolio.bean.zendesk;

/**
 * A file attached to a help-desk comment.
 */
public class Attachment {
    public long id;
    public String file_name;
    public String content_url;
    public String content_type;
    /** The local file this attachment was uploaded from; set by the app, not by the server. */
    public String filePath;
}
