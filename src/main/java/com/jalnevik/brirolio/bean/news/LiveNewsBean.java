package com.jalnevik.brirolio.bean.news;

/**
 * One live news item.
 */
public class LiveNewsBean implements java.io.Serializable {
    public String id;
    public String title;
    public String content;
    public String source;
    public String url;
    public long created;
    public boolean isExpanded;
    /** The day heading the news is listed under (the list's sticky headers). */
    public String groupName;
}
