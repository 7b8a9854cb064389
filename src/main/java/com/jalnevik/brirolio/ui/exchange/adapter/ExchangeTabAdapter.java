/*
 * Supplies a vertical tab layout with one tab per title string, each built with fixed text and
 * background colour pairs; getTabIcon returns null, and style and weight are 0 for every position.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.verticaltablayout.QTabView;
import com.jalnevik.brirolio.lib.widget.verticaltablayout.VerticalTabProvider;

import java.util.List;

public class ExchangeTabAdapter implements VerticalTabProvider {

    private final Context context;
    /**
     * Kept by reference, so the tab count follows later changes to the caller's list.
     */
    private final List<String> titles;

    public ExchangeTabAdapter(Context context, List<String> data) {
        this.context = context;
        this.titles = data;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public int getTabStyle(int position) {
        return 0;
    }

    @Override
    public QTabView.TabItem getTabBadge(int position) {
        // Builds a new TabItem on every call; a position outside the titles list throws from
        // titles.get.
        return new QTabView.TabItem.TabItemBuilder(context)
                .setTitle(titles.get(position))
                .setTextColors(ContextCompat.getColor(context , R.color.colorPrimary), ContextCompat.getColor(context , R.color.dark_primary))
                .setBackgroundColors(Color.WHITE, ContextCompat.getColor(context , R.color.grey_22))
                .build();
    }

    @Override
    public QTabView.TabBadge getTabIcon(int position) {
        return null;
    }

    @Override
    public int getTabWeight(int position) {
        return 0;
    }
}
