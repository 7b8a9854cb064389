/*
 * Supplies the rows of a list-based chart menu from a list of ChartMenuItem, one TextView per row
 * showing the item's name at a fixed height from resources. The row at selectedPosition is
 * coloured blue_primary and all other rows white. setSelectedPosition stores the new index and
 * notifies the attached list so it binds its rows again and the colours follow.
 */
package com.jalnevik.brirolio.lib.widget.chart;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.lib.widget.R;

import java.util.List;

/** Rows of a chart drop-down menu; the selected row is drawn in the accent colour. */
public class ChartMenuAdapter<T extends ChartMenuItem> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    /**
     * Index of the highlighted row; nothing checks its range, so a value outside 0..getCount()-1
     * highlights no row.
     */
    private int selectedPosition;

    public ChartMenuAdapter(Context context, List<T> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // notifyDataSetChanged makes the attached list call getView again, so the old and new
        // selected rows repaint.
        notifyDataSetChanged();
    }

    public T getMenuItem(int position) {
        return items.get(position);
    }

    public T getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the menu shows empty instead of failing here.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they name a row only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView, which every row from here is. Each
        // property below is set again on each call because a recycled row still carries the
        // previous row's text and colour.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            (int) context.getResources().getDimension(R.dimen.chart_menu_item_height)));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(12);
        tv.setBackgroundColor(ContextCompat.getColor(context, R.color.chart_tab_menu));
        tv.setText(items.get(position).getName());
        // For example, with selectedPosition 2 row 2 gets blue_primary and rows 0, 1 and 3 get
        // opaque white.
        tv.setTextColor(position == selectedPosition
            ? ContextCompat.getColor(context, R.color.blue_primary) : 0xFFFFFFFF);
        return tv;
    }
}
