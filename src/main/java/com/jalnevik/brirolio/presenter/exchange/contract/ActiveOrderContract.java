package com.jalnevik.brirolio.presenter.exchange.contract;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean;
import com.jalnevik.brirolio.presenter.BaseView;
import com.jalnevik.brirolio.support.base.BaseFragment;

import java.util.List;

/** The open-orders page and what its presenter tells it. */
public interface ActiveOrderContract {
    interface ActiveOrderView extends BaseView {
        void showOrders(List<ExchangeOrderBean> orders);

        void showMoreOrders(List<ExchangeOrderBean> orders);

        void showLoadError(CharSequence tip);

        void setCanLoadMore(boolean hasNextPage);

        void finishRefresh();

        void finishLoadMore();

        void showProgress(boolean isOpen);

        void showMessage(CharSequence tip);

        /** position is the cancelled row, or null when all were cancelled. */
        void onOrdersCancelled(boolean cancelledAll, @Nullable Integer position);

        BaseFragment getFragment();
    }
}
