package com.jalnevik.brirolio.bean.zendesk;

import java.util.List;

/**
 * A help-centre section with its most read articles.
 */
public class HotIssueBean {
    public String title;
    public String url;
    public List<HotArticles> articles;

    public static class HotArticles {
        public String title;
        public String url;
    }
}
