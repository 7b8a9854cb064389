/*
 * Hosts the five bottom tabs in one container, one fragment per tab, each found again by its tag
 * from tabTag. switchTab is the single path that creates, shows and hides them and records
 * currentTab; onSaveInstanceState stores it and onCreate restores it. Intents pick a tab with
 * "page_index". onNewIntent rebuilds that tab when extra data came with it, and handleLinks opens
 * the intent's uri or splash redirect through UrlRouter. Popups arrive as broadcasts for as long
 * as the activity lives.
 */
package com.jalnevik.brirolio.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.MainBinding;

import butterknife.Unbinder;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.BackgroundTaskType;
import com.jalnevik.brirolio.bean.pops.PopupDialogInfoBean;
import com.jalnevik.brirolio.service.BackgroundTaskService;
import com.jalnevik.brirolio.util.BroadcastHelper;
import com.jalnevik.brirolio.view.dialog.PopupDialogUtil;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.view.FloatingOrderLayout;
import com.jalnevik.brirolio.ui.account.UserFragment;
import com.jalnevik.brirolio.ui.ad.AdContainerFragment;
import com.jalnevik.brirolio.ui.exchange.ExchangeContainerFragment;
import com.jalnevik.brirolio.ui.home.HomeFragment;
import com.jalnevik.brirolio.ui.wallet.WalletContainerFragment;
import com.jalnevik.brirolio.ui.wallet.vm.WalletContainerViewModelFactory;
import com.jalnevik.brirolio.utils.UrlRouter;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The main screen: bottom tabs home, exchange, OTC, wallet and mine, each a fragment tagged with
 * its class's simple name. Opened with "page_index" (and the tab's own extras: trade_type,
 * symbol, side, ad type...), a uri as its data or "splash_redirect" (a deep link opened on top).
 */
public class MainActivity extends BaseActivity implements HasAndroidInjector {

    /**
     * The indexes follow the order of the addTab calls in onCreate and the range switchTab
     * accepts.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_EXCHANGE = 1;
    public static final int TAB_OTC = 2;
    public static final int TAB_WALLET = 3;
    public static final int TAB_MINE = 4;

    private static final String EXTRA_PAGE_INDEX = "page_index";
    private static final String STATE_TAB = "current_tab";

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    WalletContainerViewModelFactory walletViewModelFactory;

    FloatingOrderLayout floatingOrderMenu;

    private MainBinding binding;
    private Unbinder unbinder;
    /**
     * -1 means no tab is shown yet, so the first switchTab never returns early.
     */
    private int currentTab = -1;

    /** Shows the popups (upgrade, notification settings, pop images, tutorials) that start-up work and events send. */
    private final BroadcastReceiver popupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // One intent can carry a single popup, a list, or both, and each one found is shown.
            PopupDialogInfoBean info = intent.getParcelableExtra("dialog_info");
            if (info != null) PopupDialogUtil.showPopup(MainActivity.this, info);
            java.util.ArrayList<PopupDialogInfoBean> list = intent.getParcelableArrayListExtra("dialog_info_list");
            if (list != null) for (PopupDialogInfoBean item : list) PopupDialogUtil.showPopup(MainActivity.this, item);
        }
    };

    public static Intent newIntent(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_PAGE_INDEX, tab);
        return intent;
    }

    /** Exchange tab with the order side ("BUY"/"SELL") and symbol preset. */
    public static Intent newIntent(Context context, String side, String symbol) {
        // CLEAR_TOP with SINGLE_TOP brings a running MainActivity forward and hands this intent to
        // onNewIntent instead of creating a new instance.
        Intent intent = newIntent(context, TAB_EXCHANGE);
        intent.putExtra("trade_type", "EXCHANGE");
        intent.putExtra(UrlRouter.KEY_SIDE, side);
        intent.putExtra(UrlRouter.KEY_SYMBOL, symbol);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /** Restarts the main screen in a fresh task (e.g. after a language change). */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Clearing the task leaves the new MainActivity as its only activity, starting with no
        // saved state.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, which can restore tab fragments that draw on
        // this activity's injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        unbinder = new MainActivity_ViewBinding(this);

        binding.mainTabBar.addTab(R.drawable.main_tab_home, R.string.main_tab_home);
        binding.mainTabBar.addTab(R.drawable.main_tab_exchange, R.string.main_tab_exchange);
        binding.mainTabBar.addTab(R.drawable.main_tab_otc, R.string.main_tab_otc);
        binding.mainTabBar.addTab(R.drawable.main_tab_wallet, R.string.main_tab_wallet);
        binding.mainTabBar.addTab(R.drawable.main_tab_mine, R.string.main_tab_mine);
        binding.mainTabBar.setOnTabSelectedListener(this::switchTab);

        // After recreation, the saved tab takes priority over the intent's page_index.
        int tab = savedInstanceState == null ? getIntent().getIntExtra(EXTRA_PAGE_INDEX, TAB_HOME) : savedInstanceState.getInt(STATE_TAB, TAB_HOME);
        switchTab(tab);
        // Runs only on first creation, so recreation such as a rotation does not open the same
        // link again.
        if (savedInstanceState == null) {
            handleLinks(getIntent());
        }
        BroadcastHelper.register(this, popupReceiver, "broadcast_popup_dialog");
        // upgrade check, notification/location prompts and pop images
        if (savedInstanceState == null) {
            BackgroundTaskService.enqueueTask(this, BackgroundTaskService.createTaskIntent(this, BackgroundTaskType.MAIN_ACTIVITY_START));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // switchTab reads getIntent for fragment arguments, so the new intent must be stored
        // first.
        setIntent(intent);
        if (intent.hasExtra(EXTRA_PAGE_INDEX)) {
            int tab = intent.getIntExtra(EXTRA_PAGE_INDEX, TAB_HOME);
            // The tab is built again so that it reads the new extras as its arguments.
            Fragment old = getSupportFragmentManager().findFragmentByTag(tabTag(tab));
            // The tab is rebuilt only when the intent carries more than page_index. newIntent(ctx,
            // TAB_WALLET) has one extra and just shows the existing tab; newIntent(ctx, "BUY",
            // symbol) has four and recreates the exchange tab. getExtras is non-null here because
            // hasExtra returned true.
            if (old != null && intent.getExtras().size() > 1) {
                getSupportFragmentManager().beginTransaction().remove(old).commitNowAllowingStateLoss();
                // Without this reset, switchTab would see the same tab as current and return
                // before adding the new fragment.
                if (currentTab == tab) currentTab = -1;
            }
            switchTab(tab);
        }
        // Runs for every new intent, with or without page_index.
        handleLinks(intent);
    }

    private void handleLinks(Intent intent) {
        // A link as the intent's data (a push opens it with ACTION_VIEW, a chat notice with none).
        if (intent.getData() != null) {
            UrlRouter.openUri(this, intent.getData());
        }
        String redirect = intent.getStringExtra("splash_redirect");
        if (!TextUtils.isEmpty(redirect)) {
            // Removing it means the same intent never opens it twice, and fragments later built
            // from these extras do not receive it.
            intent.removeExtra("splash_redirect");
            UrlRouter.openUrl(this, redirect);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back as the tab to show.
        outState.putInt(STATE_TAB, currentTab);
    }

    public void selectTab(int index) {
        switchTab(index);
    }

    public void switchPage(int index) {
        switchTab(index);
    }

    /** Shows the tab's fragment (created on first use with the intent's extras) and hides the others. */
    public void switchTab(int index) {
        // Out-of-range indexes fall back to home; for example, 7 or -1 shows TAB_HOME.
        if (index < TAB_HOME || index > TAB_MINE) index = TAB_HOME;
        // The bar is updated even when the tab is already current.
        binding.mainTabBar.setSelectedTab(index);
        if (index == currentTab) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = TAB_HOME; i <= TAB_MINE; i++) {
            Fragment f = fm.findFragmentByTag(tabTag(i));
            if (f != null && i != index) transaction.hide(f);
        }
        Fragment target = fm.findFragmentByTag(tabTag(index));
        if (target == null) {
            target = createTab(index);
            // Arguments go only to the tab the intent names. With page_index 1, for example, a
            // first tap on wallet creates it without arguments. An intent without page_index gives
            // -1 and matches no tab.
            if (getIntent().getIntExtra(EXTRA_PAGE_INDEX, -1) == index) {
                target.setArguments(getIntent().getExtras());
            }
            transaction.add(R.id.main_container, target, tabTag(index));
        } else {
            transaction.show(target);
        }
        // Committing now lets the next findFragmentByTag see the added fragment; allowing state
        // loss lets a switch made after state is saved still go through.
        transaction.commitNowAllowingStateLoss();
        currentTab = index;
        // The floating order menu shows only on the OTC tab.
        floatingOrderMenu.show(index == TAB_OTC);
    }

    /** Called by a tab when it becomes visible, so the bar follows tabs opened from inside. */
    public void onTabFragmentShown(Fragment fragment, int index) {
        // currentTab is left unchanged; only the bar and the floating menu follow the shown tab.
        binding.mainTabBar.setSelectedTab(index);
        floatingOrderMenu.show(index == TAB_OTC);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Must stay paired with tabTag, since each index's fragment is stored under that index's tag.
     */
    private static Fragment createTab(int index) {
        switch (index) {
            case TAB_EXCHANGE:
                return new ExchangeContainerFragment();
            case TAB_OTC:
                return new AdContainerFragment();
            case TAB_WALLET:
                return new WalletContainerFragment();
            case TAB_MINE:
                return new UserFragment();
            default:
                return new HomeFragment();
        }
    }

    private static String tabTag(int index) {
        // Tags are the fragments' simple class names. Any index outside 1 to 4 maps to the home
        // tag, just as createTab maps it to HomeFragment.
        switch (index) {
            case TAB_EXCHANGE:
                return ExchangeContainerFragment.class.getSimpleName();
            case TAB_OTC:
                return AdContainerFragment.class.getSimpleName();
            case TAB_WALLET:
                return WalletContainerFragment.class.getSimpleName();
            case TAB_MINE:
                return UserFragment.class.getSimpleName();
            default:
                return HomeFragment.class.getSimpleName();
        }
    }

    void clickFloatingOrderMenu() {
        // Opens the OTC order list through the router's own URL.
        UrlRouter.openUrl(this, UrlRouter.SCHEME_HOST_URL + UrlRouter.PATH_OTC_ORDER_LIST);
    }

    @Override
    public void onBackPressed() {
        // Back from another tab returns home first, then leaves the app.
        if (currentTab != TAB_HOME) {
            switchTab(TAB_HOME);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) unbinder.unbind();
        BroadcastHelper.unregister(this, popupReceiver);
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Fragments hosted here get their injection from this injector.
        return dispatchingAndroidInjector;
    }
}
