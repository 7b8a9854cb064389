package com.jalnevik.brirolio.model.network.retrofit.response.zendesk;

import com.jalnevik.brirolio.bean.zendesk.HotIssueBean;

import java.util.List;

/**
 * The help centre's home sections, its FAQ and the link to the full help desk (w/help-center).
 */
public class HotIssueResponse {
    public List<HotIssueBean> home;
    public List<HotIssueBean.HotArticles> faq;
    public String zendeskLink;
}
