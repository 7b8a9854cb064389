package com.jalnevik.brirolio.ui.exchange.v2;

import com.jalnevik.brirolio.ui.exchange.adapter.KlineEntry;

/** One bar of the landscape k-line chart that KLinePresenter feeds. */
public class DepthItem extends KlineEntry {
}
