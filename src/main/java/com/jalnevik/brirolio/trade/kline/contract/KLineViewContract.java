package com.jalnevik.brirolio.trade.kline.contract;

import com.jalnevik.brirolio.bean.exchange.TickerBean;
import com.jalnevik.brirolio.ui.exchange.v2.DepthItem;

import java.util.List;

/** The landscape k-line screen as KLinePresenter drives it. */
public interface KLineViewContract {
    interface ViewCallback {
        void showKLine(List<DepthItem> itemList);

        void showTicker(TickerBean ticker);

        /** hasNewData: the candles changed; otherwise there is nothing newer to show. */
        void onLoadFinished(boolean hasNewData);

        void showMessage(CharSequence message);
    }
}
