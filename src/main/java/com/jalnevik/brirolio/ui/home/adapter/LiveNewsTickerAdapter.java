/*
 * Supplies a text switcher with one-line headlines taken from a list of live news entries.
 * setNewsList replaces the held list and signals a change. The switcher then reads getCount,
 * getText and getItem by position and asks createTextView for each view it shows. Positions must
 * lie between 0 and getCount minus one.
 */
package com.jalnevik.brirolio.ui.home.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.news.LiveNewsBean;
import com.jalnevik.brirolio.ui.home.view.NoticesTextSwitcher;

import java.util.ArrayList;
import java.util.List;

public class LiveNewsTickerAdapter extends NoticesTextSwitcher.TextSwitcherAdapter {
    private final Context context;
    private final List<LiveNewsBean> items;

    public LiveNewsTickerAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public CharSequence getText(int position) {
        return items.get(position).title;
    }

    @Override
    public View createTextView() {
        // Each view shows a single line at 12 scaled pixels, fills its parent frame and does not
        // take clicks itself.
        TextView textView = new TextView(context);
        textView.setMaxLines(1);
        textView.setTextSize(12);
        textView.setClickable(false);
        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_new));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    @Override
    public LiveNewsBean getItem(int position) {
        return items.get(position);
    }

    public void setNewsList(List<LiveNewsBean> liveNewsBeanList) {
        // A null list is ignored, so the previous headlines stay shown; an empty list clears them,
        // and the entries are copied into the held list.
        if (liveNewsBeanList == null) return;
        this.items.clear();
        this.items.addAll(liveNewsBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
