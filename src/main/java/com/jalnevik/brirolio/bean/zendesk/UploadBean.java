package com.jalnevik.brirolio.bean.zendesk;

/**
 * An uploaded file: the token that a comment refers to, and the attachment made of it.
 */
public class UploadBean {
    public String token;
    public Attachment attachment;
}
