package com.jalnevik.brirolio.bean.other;

/**
 * An entry of the home operations grid.
 */
public class OperationBean {
    public String id;
    public String title;
    public String icon;
    public String url;
    public String eventName;
}
