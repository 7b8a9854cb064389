/*
 * Adapts a list of ShareMediaItem entries to a grid, inflating one icon-and-label cell per item
 * and tagging each view with its item so click handlers can read it back.
 */
package com.jalnevik.brirolio.lib.share.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnevik.brirolio.lib.share.R;

import java.util.ArrayList;
import java.util.List;

public class ShareMenuAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<ShareMediaItem> items = new ArrayList<>();

    public ShareMenuAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<ShareMediaItem> items) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // are not shown; null clears the grid.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.share_socialize_item, parent, false);
        TextView name = view.findViewById(R.id.tv_socialize_name);
        ImageView icon = view.findViewById(R.id.ib_icon);
        ShareMediaItem item = (ShareMediaItem) getItem(position);
        icon.setImageResource(item.iconRes);
        name.setText(item.labelRes);
        // ShareMenuDialog's click handlers read the item back from this tag.
        view.setTag(item);
        return view;
    }
}
