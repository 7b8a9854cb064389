/*
 * Fills a drop-down list with the string form of each array element and highlights the row at the
 * selected position; setSelectedPosition moves the highlight and makes the list rebind its rows.
 */
package com.jalnevik.brirolio.ui.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnevik.brirolio.R;

public class DropDownAdapter<T> extends BaseAdapter {

    private final Context context;
    private final T[] data;
    /**
     * A value outside 0..length-1, such as -1, leaves every row plain.
     */
    private int selectedPosition;

    public DropDownAdapter(Context context, T[] data, int selectPosition) {
        this.context = context;
        this.data = data;
        this.selectedPosition = selectPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public T getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_type_drop_down, parent, false);
        }
        TextView textView = (TextView) convertView;
        // Calls toString on the element, so a null entry in the array throws here.
        textView.setText(getItem(position).toString());

        // Both branches set text and background because a recycled row may still carry the other
        // state's colours; with selection 2, rows 0 and 1 get dark text on white and row 2 gets
        // blue on grey.
        if (selectedPosition == position) {
            textView.setTextColor(context.getResources().getColor(R.color.blue_primary));
            textView.setBackgroundColor(context.getResources().getColor(R.color.grey_primary));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.dark_9));
            textView.setBackgroundColor(Color.WHITE);
        }

        return convertView;
    }
}
