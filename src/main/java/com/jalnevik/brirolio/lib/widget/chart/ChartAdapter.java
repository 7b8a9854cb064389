package com.jalnevik.brirolio.lib.widget.chart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.Date;

/** Feeds a BaseKChartView its bars, oldest first. */
public abstract class ChartAdapter<T> {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract T getItem(int position);

    public abstract Date getDate(int position);

    /** Tells the chart to read the bars again and redraw. */
    public void notifyDataChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
