package com.jalnevik.brirolio.ui.exchange.adapter;

/** One bar of the k-line charts that ExchangePresenter feeds. */
public class ChartItem extends KlineEntry {
}
