/*
 * Lets the presenter drive the portrait screen: a refresh indicator, error text, each ticker
 * update and each converted candle list.
 */
package com.jalnevik.brirolio.mvp.exchange.contract.kline;

import com.jalnevik.brirolio.bean.exchange.TickerBean;
import com.jalnevik.brirolio.ui.exchange.adapter.ChartItem;

import java.util.List;

/** The portrait k-line screen as ExchangePresenter drives it. */
public interface KLineView {
    void setRefreshing(boolean refreshing);

    void showMessage(CharSequence message);

    void updateTicker(TickerBean ticker);

    void updateKLineData(List<ChartItem> items);
}
