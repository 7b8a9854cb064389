/*
 * The landscape counterpart of the portrait view. It gets the same four signals (loading, error,
 * ticker, chart items) under other method names.
 */
package com.jalnevik.brirolio.mvp.exchange.contract.view;

import com.jalnevik.brirolio.bean.exchange.TickerBean;
import com.jalnevik.brirolio.ui.exchange.adapter.ChartItem;

import java.util.List;

/** The landscape k-line screen as ExchangePresenter drives it. */
public interface KLineView {
    void setLoading(boolean showLoading);

    void showError(CharSequence msg);

    void showTicker(TickerBean tickerBean);

    void showChartItems(List<ChartItem> chartItems);
}
