package com.jalnevik.brirolio.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.common.adapter.FragmentTitleAdapter;
import com.jalnevik.brirolio.view.TitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的订单: the user's OTC orders in three tabs (in progress, completed, closed), one
 * OrderListFragment per tab, each listing the trades of its stages.
 */
public class OrderListActivity extends BaseActivity {

    static final String EXTRA_INDEX = "index";

    public static final int TAB_PROCESSING = 0;
    public static final int TAB_COMPLETED = 1;
    public static final int TAB_CLOSED = 2;

    /** The stages (v1/trade/list "stage") of each tab, in tab order. */
    static final String[] TAB_STAGES = {
            "PLACED_ORDER,BUYER_PAID,NOT_PAID_COMPLAINING,IDLE_SELLER_COMPLAINING",
            "SELLER_CONFIRMED,BUYER_COMMENTED,SELLER_COMMENTED,ARBITRATION_CONFIRMED,FINISHED",
            "CLOSED,PAID_CLOSED,ARBITRATION_CLOSED,EXPIRED"
    };

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.order_view)
    ViewPager viewPager;

    @BindView(R.id.title_view)
    TitleView viewTitle;

    private final List<Fragment> fragments = new ArrayList<>();

    public static Intent createIntent(Context context, int index) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        viewTitle.setTextCenter(getString(R.string.otc_order_title));
        viewTitle.setOnBackClickListener(v -> finish());

        for (String stages : TAB_STAGES) {
            fragments.add(OrderListFragment.newInstance(stages));
        }
        List<String> titles = Arrays.asList(getString(R.string.otc_order_tab_processing),
                getString(R.string.otc_order_tab_completed), getString(R.string.otc_order_tab_closed));
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentTitleAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, TAB_PROCESSING));
    }
}
