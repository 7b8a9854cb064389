/*
 * Shows another user's profile: reputation figures, an online marker on the avatar, trust and
 * block buttons, and two tabs of that user's ads. onCreate reads the user id from the launching
 * intent, finds the views, then requests the profile over the network. bindProfile fills the views
 * from a response and records whether the user is trusted and blocked. toggleTrust and toggleBlock
 * read those two flags to choose between opposite API calls. When the id matches the signed-in
 * account, the trust and block buttons are hidden and not clickable.
 */
package com.jalnevik.brirolio.ui.account.trusted;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.user.ReputationBean;
import com.jalnevik.brirolio.bean.user.UserProfileBean;
import com.jalnevik.brirolio.util.UserAvatarLoader;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.lib.widget.TextImageView;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.UserApi;
import com.jalnevik.brirolio.model.network.retrofit.response.user.OtherUserProfileResponse;
import com.jalnevik.brirolio.support.base.BaseActivity;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.common.adapter.FragmentTitleAdapter;
import com.jalnevik.brirolio.view.TitleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 用户主页，交易用户，查看信用等详细信息
 */
public class TrustedDetailActivity extends BaseActivity implements HasAndroidInjector {

    /**
     * Extra keys written by newIntent; onCreate reads only the user id key.
     */
    private static final String userIdExtra = "user_id";
    private static final String chatIdExtra = "chat_id";

    TrustedDetailActivity activity;
    private TitleView titleView;
    private TextImageView ivAvatar;
    private TextView tvNickName;
    private TextView tvInfo;
    private TextView tvTradeCount;
    private TextView tvTraded;
    private TextView tvTrusted;
    private TextView tvFeedback;
    TextView tvTrust;
    TextView tvBlock;

    private String userId;

    private UserApi userApi;

    @Inject
    DispatchingAndroidInjector<Object> injector;
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Read by toggleBlock and toggleTrust to choose the request; bindProfile overwrites both from
     * each profile it binds.
     */
    boolean blocked = true;
    boolean trusted = true;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_trusted);
        activity = this;
        userApi = RetrofitClient.getInstance().getUserApi();
        Intent intent = getIntent();
        // Without this extra, userId stays null and is passed as is to the profile request and
        // both fragments. TextUtils.equals counts two nulls as equal, so the page is treated as
        // the user's own only if the account id is also null.
        if (intent.hasExtra(userIdExtra)) {
            userId = intent.getStringExtra(userIdExtra);
        }

        // bindProfile writes into the view fields that initViews assigns, so the views are found
        // before the request is started.
        initViews();
        loadProfile(userId);
    }

      /**
       * The request runs on the async schedulers and is bound to the activity lifecycle, so its
       * result is not delivered after the matching lifecycle event. The observer receives this
       * activity and the id.
       */
      private void loadProfile(String UserId) {
        userApi.getProfileByUserId(UserId)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new LoadProfileObserver(this,UserId));
    }

    private void initViews() {
        titleView = findViewById(R.id.view_title);

        ivAvatar = findViewById(R.id.iv_avatar);
        tvNickName = findViewById(R.id.tvNickName);
        tvInfo = findViewById(R.id.tvInfo);

        tvTradeCount = findViewById(R.id.tvTradeCount);
        tvTraded = findViewById(R.id.tvTraded);
        tvTrusted = findViewById(R.id.tvTrusted);
        tvFeedback = findViewById(R.id.tvFeedface);

        tvTrust = findViewById(R.id.ivTrust);
        tvBlock = findViewById(R.id.ivBlock);

        // When the ids match, the trade info line is removed, and both buttons become INVISIBLE
        // (still taking space) with their listeners cleared.
        if (TextUtils.equals(userId, CoinAccountManager.getInstance().getUserId())) {
            tvInfo.setVisibility(View.GONE);

            tvTrust.setVisibility(View.INVISIBLE);
            tvBlock.setVisibility(View.INVISIBLE);
            tvTrust.setOnClickListener(null);
            tvBlock.setOnClickListener(null);

        } else {
            tvInfo.setVisibility(View.VISIBLE);

            tvTrust.setVisibility(View.VISIBLE);
            tvBlock.setVisibility(View.VISIBLE);
            // Each tap sends a request chosen by the current flag, then reports the click to the
            // analytics helper.
            tvTrust.setOnClickListener(v -> {
                toggleTrust();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvBlock.setOnClickListener(v -> {
                toggleBlock();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        TabLayout tabLayout = findViewById(R.id.layout_tab);
        ViewPager viewPager = findViewById(R.id.vp_ad_list);
        // The same title array feeds the tab strip and the adapter, which pairs titles with the
        // two fragments below by position.
        String[] tabs = activity.getResources().getStringArray(R.array.publish_ad_tabs);
        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }

        mFragments.add(FirstTabAdListFragment.newInstance(userId));
        mFragments.add(SecondTabAdListFragment.newInstance(userId));
        FragmentTitleAdapter adapter = new FragmentTitleAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(tabs));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Adds or subtracts one from the trusted count shown on screen.
     */
    final void updateTrustedCount(boolean increase) {
        // The count is parsed back from the text on screen. For example, "12" with increase false
        // becomes "11". Text that is not a plain integer throws; the exception is printed and the
        // text is left unchanged.
        try {
            int count = Integer.parseInt(tvTrusted.getText().toString());
            if (increase) {
                count++;
            } else {
                count--;
            }
            tvTrusted.setText(String.valueOf(count));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * blocked false sends a block request, and true sends unblock. The flag is not changed here,
     * and the request is disposed when the activity is destroyed.
     */
    private void toggleBlock() {
        if (!blocked) {
            userApi.setBlockUser(userId)
                    .compose(RxSchedulers.applySingleAsync())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BlockUserObserver(this));

        } else {
           userApi.setUnblockUser(userId)
                   .compose(RxSchedulers.applySingleAsync())
                   .compose(bindUntilEvent(ActivityEvent.DESTROY))
                   .subscribe(new UnblockUserObserver(this));
        }
    }

    /**
     * trusted true sends a distrust request, and false sends trust. The flag is not changed here,
     * and the request is disposed on destroy.
     */
    private void toggleTrust() {
        if (trusted) {
            userApi.setDistrustUser(userId)
                    .compose(RxSchedulers.applySingleAsync())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new DistrustUserObserver(this));
        } else {
            //信任用户
            userApi.setTrustUser(userId)
                    .compose(RxSchedulers.applySingleAsync())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new TrustUserObserver(this));
        }
    }

    /**
     * Both factories store the user id under the key onCreate reads; the three-argument one also
     * stores a chat id.
     */
    public static Intent newIntent(Context context, String userId) {
        Intent intent = new Intent(context, TrustedDetailActivity.class);
        intent.putExtra(userIdExtra, userId);
        return intent;
    }

    public static Intent newIntent(Context context, String userId, String chatId) {
        Intent intent = new Intent(context, TrustedDetailActivity.class);
        intent.putExtra(userIdExtra, userId);
        intent.putExtra(chatIdExtra, chatId);
        return intent;
    }

    void bindProfile(OtherUserProfileResponse profile) {
        UserProfileBean user = profile.user;

        titleView.setTextCenter(user.name);

        tvNickName.setText(user.name);

        // The trade count is placed into a format string and rendered as HTML, so markup in that
        // string shows as styling.
        String tradeCount = getString(R.string.ad_trade_counts, profile.trade_count);
        tvInfo.setText(Html.fromHtml(tradeCount));

        ReputationBean reputation = user.reputation;
        tvTradeCount.setText(reputation.trade_count);
        tvTraded.setText(reputation.trade_volume_text);
        tvTrusted.setText(reputation.trusted_count);
        // The feedback score gets a percent sign, so 98 shows as "98%".
        tvFeedback.setText(reputation.feedback_score + "%");

        // Each flag is set together with its button style. Not trusted gets the "to trust" label
        // with a blue outline, and trusted gets a dark outline. Block follows the same scheme,
        // with blocked shown dark.
        if (!profile.trust) {
            //未信任
            trusted = false;
            tvTrust.setText(R.string.to_trust);
            tvTrust.setTextColor(getResources().getColor(R.color.blue_primary));
            tvTrust.setBackgroundResource(R.drawable.shape_small_round_hollow_blue);
        } else {
            //已信任
            trusted = true;
            tvTrust.setText(R.string.trust);
            tvTrust.setTextColor(getResources().getColor(R.color.dark_9));
            tvTrust.setBackgroundResource(R.drawable.shape_small_round_hollow_dark);
        }

        if (profile.block) {
            //已屏蔽
            blocked = true;
            tvBlock.setText(R.string.block);
            tvBlock.setTextColor(getResources().getColor(R.color.dark_9));
            tvBlock.setBackgroundResource(R.drawable.shape_small_round_hollow_dark);
        } else {
            //未屏蔽
            blocked = false;
            tvBlock.setText(R.string.to_block);
            tvBlock.setTextColor(getResources().getColor(R.color.blue_primary));
            tvBlock.setBackgroundResource(R.drawable.shape_small_round_hollow_blue);
        }

        // Only an exact "ONLINE" match gives STATE_ONLINE; any other value, including null, gives
        // STATE_OFFLINE.
        if (TextUtils.equals(user.state, "ONLINE")) {
            ivAvatar.setOnlineState(TextImageView.STATE_ONLINE);
        } else {
            ivAvatar.setOnlineState(TextImageView.STATE_OFFLINE);
        }
        // The avatar is loaded after the online state is set, with the user's name passed along
        // with the avatar value.
        UserAvatarLoader.loadAvatar(ivAvatar, user.name, user.avatar);
    }
}
