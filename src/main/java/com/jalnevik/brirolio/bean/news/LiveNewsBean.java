package com.jalnevik.brirolio.bean.news;

/**
 * One live news item.
 */
public class LiveNewsBean {
    public String id;
    public String title;
    public String content;
    public String source;
    public String url;
    public long created;
    public boolean isExpanded;
}
