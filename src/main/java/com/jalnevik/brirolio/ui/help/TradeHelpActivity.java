/*
 * Hosts the help screen for an OTC trade: two tabs, a help web page and an appeal form, plus a
 * title-bar action that opens a complaint report for the trade. createIntent packs role, trade and
 * start tab as extras; onCreate binds the views, reads role and trade, and then setupViews builds
 * the tabs and selects the requested one. TradeHelpFragment reads the role extra directly from
 * this activity's intent, and a successful report closes this screen through onActivityResult.
 */
package com.jalnevik.brirolio.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.common.adapter.FragmentTitleAdapter;
import com.jalnevik.brirolio.view.TitleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 交易帮助
 */

public class TradeHelpActivity extends BaseActivity implements HasAndroidInjector {

    /**
     * Package-visible so fragments in this package can read the same intent extras.
     */
    static final String EXTRA_ROLE = "role";
    static final String EXTRA_TRADE_BEAN = "trade_bean";
    static final String EXTRA_INDEX = "index";

    /**
     * Marks the report request; only this code together with RESULT_OK closes the screen, and any
     * other result leaves it open.
     */
    private final int REQUEST_CODE = 200;

    /**
     * Equal to the fragment positions added in setupViews, so createIntent(..., TAB_APPEAL) opens
     * the appeal tab.
     */
    public static final int TAB_HELP = 0;                   //帮助
    public static final int TAB_APPEAL = 1;                 //申诉

    public static final String BUY_ROLE = "buy";
    public static final String SELL_ROLE = "sell";

    /**
     * Returned by androidInjector() so Dagger can inject the fragments hosted here.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.help_view)
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * onCreate overwrites this default with the intent extra.
     */
    private String role = BUY_ROLE;
    private AdvertiseTradeBean tradeBean;

    private void setupViews() {
        TitleView titleView = findViewById(R.id.view_title);
        titleView.getTitleRightText().setText(getResources().getString(R.string.complaints_title));
        titleView.getTitleRightText().setVisibility(View.VISIBLE);
        titleView.getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The role is sent as the report type and the advertisement id as empty; the
                // trade, its chat and the advertiser as defendant identify the case.
                bundle.putString("type", role);
                bundle.putString("advertisement_id", "");
                bundle.putString("chat_id", tradeBean.chat_id);
                bundle.putString("defendant_id", tradeBean.advertiser_id);
                bundle.putString("trade_id", tradeBean.id);
                //startActivityForResult，便于投诉后返回直接结束界面
                ActivityNavigator.startActivityForResult(TradeHelpActivity.this, AdvertiseReportActivity.class, bundle, REQUEST_CODE);

                // Reports the tap to the analytics SDK after the report screen has been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Titles must be in the same order as the fragments below, since the adapter pairs them by
        // index.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.otc_trade_title_help));
        titles.add(getString(R.string.otc_trade_title_complain));

        //tab布局
        TradeHelpFragment tradeHelpFragment = new TradeHelpFragment();
        fragments.add(tradeHelpFragment);//帮助

        AppealFragment appealFragment = new AppealFragment();
        fragments.add(appealFragment);//申诉

        FragmentTitleAdapter tabAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // A missing extra falls back to the help tab; ViewPager clamps other values into range,
        // e.g. 5 shows the last (appeal) tab.
        int index = getIntent().getIntExtra(EXTRA_INDEX, TAB_HELP);
        viewPager.setCurrentItem(index);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //投诉成功，结束界面
        if (REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otc_advertise_help);
        // Fills tabLayout and viewPager, which setupViews needs before it runs.
        new TradeHelpActivity_ViewBinding(this);

        role = getIntent().getStringExtra(EXTRA_ROLE);
        // The complaint action later reads chat_id, advertiser_id and id from this trade.
        tradeBean = getIntent().getParcelableExtra(EXTRA_TRADE_BEAN);

        setupViews();
    }

    /**
     * index is expected to be TAB_HELP or TAB_APPEAL, and role BUY_ROLE or SELL_ROLE.
     */
    public static Intent createIntent(Context context, String role, AdvertiseTradeBean tradeBean, int index) {
        Intent intent = new Intent(context, TradeHelpActivity.class);
        intent.putExtra(EXTRA_ROLE, role);
        intent.putExtra(EXTRA_TRADE_BEAN, tradeBean);
        intent.putExtra(EXTRA_INDEX, index);
        return intent;
    }

}
