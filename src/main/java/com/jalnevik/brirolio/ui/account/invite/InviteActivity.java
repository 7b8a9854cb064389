/*
 * Shows the user's referral code and invite stats (user count and trading commission) and offers
 * four ways to share the invite. onCreate binds views, wires the click handlers and calls
 * loadInviteInfo. If ReferralLinks.cachedReferralInfo is empty, loadInviteInfo zips the referral
 * and summary requests, and handleReferralResponse caches the referral part. Otherwise it shows
 * the cached code and requests only the summary. The referralInfo field is shared with the share
 * and copy-text handlers, which only record the click until it is set, while copyInviteCode reads
 * the code back from tvRefCode.
 */
package com.jalnevik.brirolio.ui.account.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.user.InviterSummaryBean;
import com.jalnevik.brirolio.bean.user.ReferralInfoBean;
import com.jalnevik.brirolio.lib.share.ShareResultHandler;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.ReferralLinks;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitObserver;
import com.jalnevik.brirolio.model.network.retrofit.api.UserApi;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.utils.IntentUtil;
import com.jalnevik.brirolio.utils.ShareDialogs;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class InviteActivity extends BaseActivity {

    @BindView(R.id.tvUserCount)
    TextView tvUserCount;

    @BindView(R.id.tvTradeCommission)
    TextView tvTradeCommission;

    @BindView(R.id.tv_ref_code)
    TextView tvRefCode;

    /**
     * Filled either from the static cache or by handleReferralResponse; stays null if both the
     * cache and the referral request come up empty.
     */
    private ReferralInfoBean referralInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_invite);
        ButterKnife.bind(this);
        bindClickListeners();
        // Must follow ButterKnife.bind, because loading writes into the bound TextViews.
        loadInviteInfo();
    }

    private void loadInviteInfo() {
        // The static cache is read first, so a later visit in the same process skips the referral
        // request.
        referralInfo = ReferralLinks.cachedReferralInfo;
        showLoading();
        UserApi userApi = RetrofitClient.getInstance().getUserApi();
        Single<Response<ReferralInfoBean>> referralCall = userApi.getReferralInfo();
        Single<Response<InviterSummaryBean>> summaryOb = userApi.getInviterSummary();
        if (referralInfo == null) {
            // zip emits only once both responses arrive, and a failure of either request goes to
            // onError, so the stats stay unset too. The zipper runs before the results reach the
            // observer, which is why handleReferralResponse posts its view update with
            // runOnUiThread.
            Single.zip(referralCall, summaryOb, this::handleReferralResponse)
                    .compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle())
                    .subscribe(new SingleObserver<Response<InviterSummaryBean>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onSuccess(Response<InviterSummaryBean> result) {
                            dismissLoadingDialog();
                            // result is the summary response only; a failed referral response was
                            // already passed over silently in the zipper, leaving the code blank
                            // while the stats still show.
                            if (result.success) {
                                InviterSummaryBean data = result.data;
                                if (data != null) {
                                    // toPlainString avoids exponent notation, so a value like 1E+3
                                    // displays as 1000.
                                    tvTradeCommission.setText(data.trading_commission.toPlainString());
                                    // Converted to text first, since TextView.setText with an int
                                    // argument treats it as a string resource id.
                                    tvUserCount.setText(data.user_count + "");
                                }
                            } else {
                                showToast(result.message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            showToast(e.getMessage());
                        }
                    });
        } else {
            // Cached branch: the code is shown at once and only the summary is fetched.
            tvRefCode.setText(ReferralLinks.getReferralCode(referralInfo.url));
            summaryOb.compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle())
                    .subscribe(new RetrofitObserver<InviterSummaryBean>() {

                        @Override
                        public void onResult(InviterSummaryBean data) {
                            dismissLoadingDialog();
                            if (data != null) {
                                tvTradeCommission.setText(data.trading_commission.toPlainString());
                                tvUserCount.setText(data.user_count + "");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            showToast(e.getMessage());
                        }
                    });
        }
    }

    // Caches the referral info on success and passes the inviter summary on
    private Response<InviterSummaryBean> handleReferralResponse(Response<ReferralInfoBean> referralResponse, Response<InviterSummaryBean> summaryResponse) throws Exception {
        // The summary response is returned whatever the referral outcome, so the observer's
        // success check covers only the summary.
        if (referralResponse.success) {
            ReferralInfoBean data = referralResponse.data;
            if (data != null) {
                referralInfo = data;
                // Writing the static cache as well as the field makes later visits take the cached
                // branch.
                ReferralLinks.cachedReferralInfo = data;
                // The lambda captures the local data, not the field, so the posted update shows
                // exactly this response.
                runOnUiThread(() -> showReferralCode(data));
            }
        }
        return summaryResponse;
    }

    /**
     * The displayed code is derived from the referral url; copyInviteCode later copies this text
     * back out.
     */
    private void showReferralCode(ReferralInfoBean referralInfo) {
        tvRefCode.setText(ReferralLinks.getReferralCode(referralInfo.url));
    }

    /**
     * Every handler ends with SensorsDataAutoTrackHelper.trackViewOnClick, so each tap is recorded
     * even when nothing is shared.
     */
    private void bindClickListeners() {
        findViewById(R.id.tvSendUrlInvite).setOnClickListener(view -> shareInviteUrl(view));
        findViewById(R.id.tvCopyTextInvite).setOnClickListener(view -> copyInviteText(view));
        findViewById(R.id.tvLinkTextInvite).setOnClickListener(view -> shareInviteLink(view));
        findViewById(R.id.iv_copy_code).setOnClickListener(view -> copyInviteCode(view));
    }

    @SensorsDataInstrumented
    private void shareInviteUrl(View view) {
        if (referralInfo != null) {
            // The poster screen receives only the referral url and builds its own per-poster links
            // from it.
            IntentUtil.gotoActivity(this, InvitePictureActivity.createIntent(this, referralInfo.url));
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void copyInviteText(View view) {
        if (referralInfo != null) {
            String link = ReferralLinks.buildShareUrl(referralInfo.url, "text");
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The description and link are joined with no separator, and the toast repeats the
            // same text; the clip label is null.
            ClipData clip = ClipData.newPlainText(null, referralInfo.description + link);
            clipboard.setPrimaryClip(clip);
            showToast(getResources().getString(R.string.copy_succeed) + " : " + referralInfo.description + link);
            AnalyticsTracker.trackShareButtonClick("text", "invite-native");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void shareInviteLink(View view) {
        if (referralInfo != null) {
            // Share links are tagged with a channel name, here "link", and "text" for the copied
            // text.
            String link = ReferralLinks.buildShareUrl(referralInfo.url, "link");
            String title = referralInfo.title;
            ShareDialogs.shareLinkWithThumbResource(
                    this,
                    "invite-native",
                    "link",
                    link,
                    TextUtils.isEmpty(title) ? getString(R.string.app_name) : title,
                    referralInfo.description,
                    "#一起来领数字红包#",
                    R.drawable.logo);
            AnalyticsTracker.trackShareButtonClick("link", "invite-native");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void copyInviteCode(View view) {
        // Reading the shown text means nothing is copied until a code has been displayed, whether
        // or not referralInfo is set.
        String code = tvRefCode.getText().toString();
        if (!TextUtils.isEmpty(code)) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, code);
            clipboard.setPrimaryClip(clip);
            showToast(getResources().getString(R.string.copy_succeed) + " : " + code);
            AnalyticsTracker.trackShareButtonClick("invite_code", "invite-native");
            // Only the code copy records trackShare in addition to the button click.
            AnalyticsTracker.trackShare("", "invite_code", "invite-native");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded so the share flow can receive results from the target apps.
        ShareResultHandler.handleActivityResult(requestCode, resultCode, data);
    }
}
