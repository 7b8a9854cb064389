/*
 * Feeds a list view with one text row per search condition, showing each ActionMenu's name. Rows
 * are inflated once and then recycled: the row's tag keeps its TextView, so a reused row skips the
 * findViewById lookup.
 */
package com.jalnevik.brirolio.ui.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.ActionMenu;

import java.util.ArrayList;
import java.util.List;

public class SearchConditionsAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<ActionMenu<String>> conditions;

    public SearchConditionsAdapter(Context context, ArrayList<ActionMenu<String>> res) {
        // The list is kept by reference, so later changes the caller makes to it are what the next
        // getCount and getView read.
        this.conditions = res;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never asks getItem or getView for any
        // position.
        return conditions == null ? 0 : conditions.size();
    }

    @Override
    public Object getItem(int i) {
        return conditions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView condition_name;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.search_conditions_item_layout, viewGroup, false);
            condition_name = view.findViewById(R.id.conditions_name_tv);
            view.setTag(condition_name);
        } else {
            condition_name = (TextView) view.getTag();
        }

        condition_name.setText(conditions.get(i).getName());

        return view;
    }
}
