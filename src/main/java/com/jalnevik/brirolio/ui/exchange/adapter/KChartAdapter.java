package com.jalnevik.brirolio.ui.exchange.adapter;

/** The bars of the k-line charts that ExchangePresenter feeds. */
public class KChartAdapter extends KlineEntryAdapter<ChartItem> {
}
