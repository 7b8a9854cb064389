package com.jalnevik.brirolio.bean.other;

/**
 * A home notice line.
 */
public class NoticeBean {
    public String id;
    public String title;
    public String url;
}
