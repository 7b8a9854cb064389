/*
 * The view side of order history. A first page replaces the list and later pages append to it. The
 * presenter says whether more pages exist and ends each refresh or load-more.
 */
package com.jalnevik.brirolio.presenter.exchange.contract;

import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean;
import com.jalnevik.brirolio.presenter.BaseView;

import java.util.List;

/** The order-history page and what its presenter tells it. */
public interface HistoryOrderContract {
    interface HistoryOrderView extends BaseView {
        void showOrders(List<ExchangeOrderBean> orders);

        void showMoreOrders(List<ExchangeOrderBean> orders);

        void showLoadError(CharSequence tip);

        void setCanLoadMore(boolean hasNextPage);

        void finishRefresh();

        void finishLoadMore();
    }
}
