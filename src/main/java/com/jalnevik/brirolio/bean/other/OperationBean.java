package com.jalnevik.brirolio.bean.other;

/**
 * An entry of the home operations grid.
 */
public class OperationBean {
    public String id;
    public String title;
    public String icon;
    public String url;
    /** As the home operations grid shows and tracks it. */
    public String label;
    public String imageUrl;
    public String eventName;
}
