package com.jalnevik.brirolio.bean.zendesk;

import android.net.Uri;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One row of a ticket's conversation: a text ("TEXT") or one attachment ("IMAGE") of a comment,
 * with its author.
 */
public class CommentUIBean {
    public long id;
    public String body;
    public String created_at;
    public String contentType;
    public UserBean author;
    public Attachment attachment;

    public CommentUIBean() {
    }

    public CommentUIBean(CommentBean comment) {
        id = comment.id;
        body = comment.body;
        created_at = comment.created_at;
    }

    /** A text row the user just sent, shown before the server has it. */
    public static CommentUIBean createTextComment(String text, UserBean author) {
        CommentUIBean comment = local(author, "TEXT");
        comment.body = text;
        return comment;
    }

    /** An image row the user just sent; the attachment points at the local file. */
    public static CommentUIBean createImageComment(String imagePath, UserBean author) {
        CommentUIBean comment = local(author, "IMAGE");
        comment.attachment = new Attachment();
        comment.attachment.content_url = Uri.fromFile(new File(imagePath)).toString();
        return comment;
    }

    private static CommentUIBean local(UserBean author, String contentType) {
        CommentUIBean comment = new CommentUIBean();
        comment.author = author;
        comment.contentType = contentType;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        comment.created_at = format.format(new Date());
        return comment;
    }
}
