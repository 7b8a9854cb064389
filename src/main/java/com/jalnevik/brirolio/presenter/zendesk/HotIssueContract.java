/*
 * Contract for the hot-issue screens. A home view shows issue groups plus a link, a FAQ view shows
 * articles, and both can report errors. The presenter is bound to the shared base type and checks
 * which of the two views it was given.
 */
package com.jalnevik.brirolio.presenter.zendesk;

import com.jalnevik.brirolio.bean.zendesk.HotIssueBean;
import com.jalnevik.brirolio.presenter.BasePresenter;
import com.jalnevik.brirolio.presenter.BaseView;

import java.util.List;

public interface HotIssueContract {

    interface HotIssueView extends BaseView {

        void onError(Throwable e);

    }

    interface HomeView extends HotIssueView {

        void showHome(List<HotIssueBean> homeHotIssues, String zendeskLink);

    }

    interface FaqView extends HotIssueView {

        void showFaq(List<HotIssueBean.HotArticles> faqHotIssues);

    }


    interface HotIssuePresenter extends BasePresenter<HotIssueView> {

        void loadHome();

        void loadFaq();

    }
}
