/*
 * Hosts the order list as three tabs over a ViewPager, each tab an OrderListFragment given one
 * comma-separated list of order stages. onCreate binds the views, builds the fragments and their
 * titles in the same order, and hands both to FragmentTitleAdapter. onDestroy releases the view
 * binding.
 */
package com.jalnevik.brirolio.ui.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.common.adapter.FragmentTitleAdapter;
import com.jalnevik.brirolio.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;

/**
 * 我的订单: my OTC orders in three tabs (in progress, completed, canceled). Opened from the deep link
 * /otc/order/list and the gift-card ads page.
 */
public class OrderListActivity extends BaseActivity {

    /**
     * Each string is sent as-is to the order list request of its tab, so a stage that appears in
     * none of the three strings shows in no tab.
     */
    static final String STAGES_IN_PROGRESS = "PLACED_ORDER,BUYER_PAID,NOT_PAID_COMPLAINING,IDLE_SELLER_COMPLAINING";
    static final String STAGES_COMPLETED = "SELLER_CONFIRMED,BUYER_COMMENTED,SELLER_COMMENTED,ARBITRATION_CONFIRMED,FINISHED";
    static final String STAGES_CANCELED = "CLOSED,PAID_CLOSED,ARBITRATION_CLOSED,EXPIRED";

    TabLayout tabLayout;
    ViewPager viewPager;
    TitleView viewTitle;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Fills the view fields used just below, so it must follow setContentView and come before
        // any of them is read.
        unbinder = new OrderListActivity_ViewBinding(this);
        viewTitle.getTitleText().setText(R.string.order_list_title);
        List<Fragment> fragments = new ArrayList<>();
        // Fragments and titles are paired by index: 0 is in progress, 1 is completed, 2 is
        // canceled.
        fragments.add(OrderListFragment.newInstance(STAGES_IN_PROGRESS));
        fragments.add(OrderListFragment.newInstance(STAGES_COMPLETED));
        fragments.add(OrderListFragment.newInstance(STAGES_CANCELED));
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.order_list_in_progress));
        titles.add(getString(R.string.order_list_completed));
        titles.add(getString(R.string.order_list_canceled));
        // A limit equal to the page count keeps all three tabs alive, so switching tabs does not
        // rebuild them and each tab loads once when created.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentTitleAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
