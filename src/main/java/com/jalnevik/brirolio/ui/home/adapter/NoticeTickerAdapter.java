/*
 * Feeds notice titles to a text switcher one at a time. setNotices swaps in a copy of the given
 * list and notifies the switcher. The switcher then reads getCount, getText and getItem by
 * position and builds each shown view with createTextView. getItem returns the whole notice, not
 * just its title.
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
import com.jalnevik.brirolio.bean.other.NoticeBean;
import com.jalnevik.brirolio.ui.home.view.NoticesTextSwitcher;

import java.util.ArrayList;
import java.util.List;

public class NoticeTickerAdapter extends NoticesTextSwitcher.TextSwitcherAdapter {
    private final Context context;
    private final List<NoticeBean> items;

    public NoticeTickerAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public CharSequence getText(int position) {
        return items.get(position).title;
    }

    @Override
    public View createTextView() {
        TextView textView = new TextView(context);
        textView.setMaxLines(1);
        textView.setTextSize(12);
        textView.setClickable(false);
        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_primary));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    public void setNotices(List<NoticeBean> noticeBeanList) {
        // Null leaves the current notices in place; otherwise the entries are copied, so later
        // changes to the caller's list are not seen.
        if (noticeBeanList == null) return;
        this.items.clear();
        this.items.addAll(noticeBeanList);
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
}
