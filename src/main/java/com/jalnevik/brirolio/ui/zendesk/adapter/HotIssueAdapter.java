/*
 * Recycler adapter for popular help questions. Position 0 is drawn as a header row and every later
 * position as a group row holding a title and a list of article rows. Tapping a header, a group
 * title or an article opens WebActivity with that entry's title and url and records the click for
 * analytics, and the header also records an "all_support" element click. setIssueList replaces the
 * whole data set in one step and redraws every row.
 */
package com.jalnevik.brirolio.ui.zendesk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.binding.ItemHelpBinding;
import app.binding.ItemHelpFootBinding;
import app.binding.ItemHelpIssueBinding;

import com.jalnevik.brirolio.bean.zendesk.HotIssueBean;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter;
import com.jalnevik.brirolio.ui.common.WebActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 热门问题
 */
public class HotIssueAdapter extends BaseRecyclerAdapter<HotIssueBean> {

    /**
     * The row type comes only from the position, never from the item's content.
     */
    private static final int TYPE_HEADER = 2;
    private static final int TYPE_NORMAL = 1;

    @Override
    public BaseViewHolder<HotIssueBean, ? extends ViewBinding> createItemViewHolder(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        // Header rows use the ItemHelpFootBinding layout and need only a Context, while group rows
        // keep the LayoutInflater so they can build article rows during bind.
        if (viewType == TYPE_HEADER)
            return new HotIssueTopViewHolder(ItemHelpFootBinding.inflate(inflater, parent, false), inflater.getContext());
        else
            return new HotIssueItemViewHolder(ItemHelpBinding.inflate(inflater, parent, false), inflater);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @SuppressWarnings({"JavadocBlankLines", "NotifyDataSetChanged"})
    static class HotIssueItemViewHolder extends BaseViewHolder<HotIssueBean, ItemHelpBinding> {
        // This also supplies the Context used to start WebActivity.
        LayoutInflater inflater;

        public HotIssueItemViewHolder(@NonNull ItemHelpBinding binding, LayoutInflater inflater) {
            super(binding);
            this.inflater = inflater;
        }

        @Override
        public void bind(@NonNull HotIssueBean data, int position) {
            binding.tvTitle.setText(data.title);
            // The listener is cleared when the url is empty, because a recycled holder would
            // otherwise keep the click target of the item it showed before.
            if (!TextUtils.isEmpty(data.url))
                binding.tvTitle.setOnClickListener(v -> onItemTitleClick(data, v));
            else
                binding.tvTitle.setOnClickListener(null);

            binding.issueListLayout.removeAllViews();   /*先把上一次的列表清掉然后再添加*/
            for (int i = 0; i < data.articles.size(); i++) {
                // Each article row is inflated without a parent, and the layout parameters passed
                // to addView give it full width and a fixed height of 50 dp converted to pixels.
                ItemHelpIssueBinding itemHelpIssueBinding = ItemHelpIssueBinding.inflate(inflater);
                HotIssueBean.HotArticles hotArticles = data.articles.get(i);
                binding.issueListLayout.addView(itemHelpIssueBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SystemUtils.dip2px(50)));
                itemHelpIssueBinding.issueTitleText.setText(hotArticles.title);
                // No listener needs clearing when the url is empty, since the row was just created
                // and has none.
                if (!TextUtils.isEmpty(hotArticles.url))
                    itemHelpIssueBinding.getRoot().setOnClickListener(v -> onArticleClick(hotArticles, v));
            }
        }

        @SensorsDataInstrumented
        private void onItemTitleClick(HotIssueBean data, View v) {
            ActivityNavigator.startActivity(inflater.getContext(), WebActivity.createIntent(inflater.getContext(), data.title, data.url));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onArticleClick(HotIssueBean.HotArticles hotArticles, View v) {
            ActivityNavigator.startActivity(inflater.getContext(), WebActivity.createIntent(inflater.getContext(), hotArticles.title, hotArticles.url));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @SuppressWarnings("JavadocBlankLines")
    static class HotIssueTopViewHolder extends BaseViewHolder<HotIssueBean, ItemHelpFootBinding> {
        private final Context context;

        public HotIssueTopViewHolder(@NonNull ItemHelpFootBinding binding, Context context) {
            super(binding);
            this.context = context;
        }

        @Override
        public void bind(@NonNull HotIssueBean data, int position) {
            binding.tvTitle.setText(data.title);
            binding.getRoot().setOnClickListener(v -> onTopTitleClick(data, v));
        }

        @SensorsDataInstrumented
        private void onTopTitleClick(HotIssueBean data, View v) {
            // This named event fires before navigation, in addition to the generic view-click
            // tracking below.
            AnalyticsTracker.trackElementClick("all_support");
            ActivityNavigator.startActivity(context, WebActivity.createIntent(context, data.title, data.url));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setIssueList(List<HotIssueBean> issueList) {
        // A null list is ignored and the current rows stay, while an empty list clears them.
        if (issueList == null) {
            return;
        }
        items.clear();
        items.addAll(issueList);
        // Every row is redrawn because the whole list is swapped, and no per-row change is
        // computed.
        notifyDataSetChanged();
    }
}
