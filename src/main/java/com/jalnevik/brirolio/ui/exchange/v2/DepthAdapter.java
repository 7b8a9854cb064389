package com.jalnevik.brirolio.ui.exchange.v2;

import com.jalnevik.brirolio.ui.exchange.adapter.KlineEntryAdapter;

/** The bars of the landscape k-line chart that KLinePresenter feeds. */
public class DepthAdapter extends KlineEntryAdapter<DepthItem> {
}
