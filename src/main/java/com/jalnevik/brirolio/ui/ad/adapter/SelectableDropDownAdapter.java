/*
 * Backs a drop-down list of strings, drawing the row at the tracked selected position in a
 * highlight color and every other row in the normal color. Callers swap the list with setItems and
 * move the highlight with selectPosition. Both ask for a redraw through notifyDataSetChanged, and
 * getView reads the shared selectedPosition each time it binds a row.
 */
package com.jalnevik.brirolio.ui.ad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnevik.brirolio.R;

import java.util.List;

public class SelectableDropDownAdapter extends BaseAdapter {
    private final Context context;
    private List<String> items;
    /**
     * Starts at 0, so the first row is highlighted before any selection. setItems does not reset
     * it, so after a shorter list arrives it can exceed the last index, and then no row is
     * highlighted.
     */
    private int selectedPosition = 0;

    public SelectableDropDownAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns true only when the position changed and a redraw was requested. Selecting the
     * current position again returns false and does not refresh.
     */
    public boolean selectPosition(int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the string after
        // setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New rows are inflated and their TextView is cached in a ViewHolder tag, while recycled
        // rows reuse that holder. For this reason the color is set in both branches below, which
        // clears a stale highlight left on a reused row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(getItem(position));
        if (position == selectedPosition) {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.blue_primary));
        } else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.dark_primary));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView textView;
    }
}
