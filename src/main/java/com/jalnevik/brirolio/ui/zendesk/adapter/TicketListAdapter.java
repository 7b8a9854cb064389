/*
 * Lists tickets with their subject and the time of their last update. Tapping a row opens that
 * ticket's details screen for a result, started from the host fragment's activity with request
 * code 100. setTickets replaces the list and appendTickets extends it, and both rebind every row.
 */
package com.jalnevik.brirolio.ui.zendesk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.bean.zendesk.TicketBean;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter;
import com.jalnevik.brirolio.ui.zendesk.TicketDetailsActivity;
import com.jalnevik.brirolio.ui.zendesk.TicketListFragment;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;
import java.util.List;

import app.binding.ItemTicketBinding;

/**
 * 工单列表适配器
 */
public class TicketListAdapter extends BaseRecyclerAdapter<TicketBean> {
    /**
     * Supplies the activity and context used when opening a ticket's details.
     */
    private final TicketListFragment fragment;

    public TicketListAdapter(TicketListFragment fragment) {
        this.fragment = fragment;
    }

    @SensorsDataInstrumented
    private void onItemClick(int position, View v) {
        ActivityNavigator.startForResult(fragment.requireActivity(),
                TicketDetailsActivity.newIntent(fragment.getContext(), items.get(position)), 100);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public BaseViewHolder<TicketBean, ItemTicketBinding> createItemViewHolder(
            int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemTicketBinding binding = ItemTicketBinding.inflate(inflater, parent, false);
        return new TicketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<TicketBean, ? extends ViewBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set on every bind, so a recycled row replaces its old listener and opens
        // the ticket now at its position.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    /**
     * Adds tickets after the existing ones, for loading further pages.
     */
    public void appendTickets(List<TicketBean> tickets) {
        items.addAll(tickets);
        notifyDataSetChanged();
    }

    /**
     * Replaces every ticket with the given list.
     */
    public void setTickets(List<TicketBean> tickets) {
        items.clear();
        items.addAll(tickets);
        notifyDataSetChanged();
    }

    static class TicketViewHolder extends BaseViewHolder<TicketBean, ItemTicketBinding> {
        public TicketViewHolder(@NonNull ItemTicketBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@NonNull TicketBean data, int position) {
            binding.tvTicketSubject.setText(data.subject);

            Calendar calendar = Calendar.getInstance();
            // Shows the ticket's updated_at, not its creation time. Unlike the comment screen, the
            // format includes the year.
            calendar.setTime(ZendeskTime.parse(data.updated_at));
            binding.tvCreateTime.setText(TimeUtil.format(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm"));
        }
    }
}
