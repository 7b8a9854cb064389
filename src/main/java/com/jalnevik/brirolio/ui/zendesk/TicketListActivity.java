/*
 * Ticket list screen with two pages, unresolved and resolved, each a TicketListFragment bound to
 * its own status set and switched through tabs tied to a pager. The title bar's right text opens
 * ticket creation for a result. When a result with RESULT_OK comes back with one of the two
 * request codes, it is passed to every fragment so each one reloads from page one.
 */
package com.jalnevik.brirolio.ui.zendesk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.binding.TicketListBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.ui.common.adapter.FragmentTitleAdapter;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单列表
 */
public class TicketListActivity extends BaseBindingActivity<TicketListBinding> {

    private TicketListBinding binding;

    /**
     * TicketListFragment checks these same two constants, so changing a value here changes which
     * results both classes react to.
     */
    public static final int REQUEST_TICKET_DETAILS = 100;
    public static final int REQUEST_CREATE_TICKET = 101;

    private void initViews() {
        binding.titleView.getTitleRightText().setOnClickListener(this::onCreateTicketClick);
        // The titles are handed to the pager adapter in the same order as the fragments below, so
        // index 0 is unsolved and index 1 is resolved.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.help_ticket_unsolved));
        titles.add(getString(R.string.help_ticket_resolved));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.help_ticket_unsolved));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.help_ticket_resolved));
        List<Fragment> fragments = new ArrayList<>();
        // The unsolved page covers four statuses, which the fragment joins with commas into a
        // single query value.
        fragments.add(TicketListFragment.newInstance("new", "hold", "open", "pending"));
        fragments.add(TicketListFragment.newInstance("solved"));
        FragmentTitleAdapter adapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, titles);
        binding.vpPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.vpPager);
    }

    @SensorsDataInstrumented
    private void onCreateTicketClick(View v) {
        ActivityNavigator.startForResult(this, CreateTicketActivity.class, REQUEST_CREATE_TICKET);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Results land on the activity, so they are forwarded by hand, and each fragment repeats
        // the RESULT_OK and request-code check before resetting to page one.
        if (requestCode == REQUEST_TICKET_DETAILS || requestCode == REQUEST_CREATE_TICKET) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews runs, because initViews reads its views.
        binding = createBinding();
        initViews();
    }
}
