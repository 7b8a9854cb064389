/*
 * Shows one ad and lets the user trade on it. onCreate binds the views and wires the two amount
 * inputs and the coupon picker, then loadDetail fetches the ad. loadDetail runs again on retry and
 * on onRestart. bindDetail stores the ad in adDetail and sets adType. Every handler needs adDetail
 * first, so before the first load they return early. The fiat and crypto inputs keep each other in
 * step through InputWatcher and the syncing flag. Placing an order reads both inputs and the
 * picked coupon, and the answer opens the order screen.
 */
package com.jalnevik.brirolio.ui.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import account.CoinAccountManager;
import app.binding.ItemPaymentBinding;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.coupons.SceneCouponBean;
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiserDetailBean;
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean;
import com.jalnevik.brirolio.bean.user.ReputationBean;
import com.jalnevik.brirolio.di.Injectable;
import com.jalnevik.brirolio.lib.widget.PaymentTypeView;
import com.jalnevik.brirolio.lib.widget.TextImageView;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.coupon.SceneCouponResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdvertiserDetailResponse;
import com.jalnevik.brirolio.model.repository.im.ImRepository;
import com.jalnevik.brirolio.model.repository.otc.AdRepository;
import com.jalnevik.brirolio.support.base.LoadingBaseActivity;
import com.jalnevik.brirolio.support.base.Resource;
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer;
import com.jalnevik.brirolio.ui.ad.publish.AdEditActivity;
import com.jalnevik.brirolio.ui.ad.viewmodel.AdDetailViewModel;
import com.jalnevik.brirolio.ui.coupons.CouponViewModel;
import com.jalnevik.brirolio.ui.message.OrderDetailActivity;
import com.jalnevik.brirolio.util.GiftCardTagManager;
import com.jalnevik.brirolio.utils.AdvertisementTypes;
import com.jalnevik.brirolio.utils.AvatarHelper;
import com.jalnevik.brirolio.utils.CouponUtils;
import com.jalnevik.brirolio.utils.CryptoCurrencyUtils;
import com.jalnevik.brirolio.utils.PriceFormatter;
import com.jalnevik.brirolio.view.TitleView;
import com.jalnevik.brirolio.view.pop.PopupHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One ad: advertiser, price, limits, payment methods and terms. Another user's ad takes a fiat
 * amount or a crypto quantity (each fills the other at the ad's price), checks it against the
 * ad's limits and places the order (v1/trade/create), with the coupon picked if any, then opens
 * the order. The advertiser's own
 * ad offers edit and sold-out instead. Opened with newIntent(context, advertisementId).
 */
public class AdDetailActivity extends LoadingBaseActivity implements Injectable {

    /**
     * Extra key shared by newIntent and onCreate.
     */
    private static final String EXTRA_ADVERTISEMENT_ID = "advertisement_id";

    @Inject
    ImRepository imDataSource;

    /**
     * Filled by the view binding created in onCreate; they are null before that call.
     */
    TitleView viewTitle;
    ScrollView svContent;
    Button btnCreateOrder;
    TextView tvContact;
    View advertiserEditView;
    Button btnEditOperate;
    View lyHeader;
    TextImageView ivAvatar;
    TextView tvNickName;
    ImageView ivRealName;
    TextView tvReputation;
    TextView tvDiscount;
    TextView tvDiscountValue;
    View ivDiscountExplain;
    TextView tvPrice;
    TextView tvAmountLimit;
    PaymentTypeView paymentTypeView;
    FlexboxLayout lyGiftCardPaymentTag;
    TextView tvGiftCardPayment;
    TextView tvLabelPaymentWindow;
    TextView tvPaymentWindow;
    TextView tvLabelLeaveMessage;
    TextView tvLeaveMessage;
    View lyBottom;
    View lyEdit;
    TextView tvTradeCountTitle;
    TextView tvTradeQuota;
    TextView tvHarvest;
    TextView tvCurrencyCode;
    EditText etMoney;
    TextView tvCryptoCurrency;
    EditText etNumber;
    View lyCurrencyInput;
    View lyCryptoCurrencyInput;
    TextView tvTradeOperationTip;
    TextView tvCoupon;

    /**
     * Released in onDestroy.
     */
    private Unbinder unbinder;
    private AdDetailViewModel viewModel;
    private String advertisementId;
    private AdvertiserDetailBean adDetail;
    /** "BUY" or "SELL": the listed side of the ad; the user takes the other side. */
    private String adType;
    /** Set while one input is filled from the other, so their watchers don't loop. */
    private boolean syncing;
    /**
     * Kept so that onDestroy can cancel a pending order request, so its callbacks don't touch
     * views after destroy.
     */
    private Disposable createDisposable;
    private CouponViewModel couponViewModel;
    /** The coupon picked for this trade (coupon/otc), sent as user_coupon_id; null for none. */
    private SceneCouponBean selectedCoupon;

    public static Intent newIntent(Context context, String advertisementId) {
        Intent intent = new Intent(context, AdDetailActivity.class);
        intent.putExtra(EXTRA_ADVERTISEMENT_ID, advertisementId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_detail);
        // Must run before any of the view fields below are used.
        unbinder = new AdDetailActivity_ViewBinding(this);
        advertisementId = getIntent().getStringExtra(EXTRA_ADVERTISEMENT_ID);
        viewModel = new ViewModelProvider(this).get(AdDetailViewModel.class);
        // The retry action on the error page fetches the ad again.
        setLoadingClickListener(new com.jalnevik.brirolio.support.view.LoadingStateView.OnRetryListener() {
            @Override
            public void onPageAction(View view, int action) {
                loadDetail();
            }
        });
        // true marks the fiat input and false the crypto one; each watcher writes into the other
        // field.
        etMoney.addTextChangedListener(new InputWatcher(true));
        etNumber.addTextChangedListener(new InputWatcher(false));
        tvCoupon = findViewById(R.id.tv_coupon);
        CouponUtils.INSTANCE.bindCouponText(tvCoupon, null);
        tvCoupon.setOnClickListener(v -> onClickCoupon());
        // The picker opens only when this LiveData emits, which happens after onClickCoupon asks
        // for coupons.
        couponViewModel = new ViewModelProvider(this).get(CouponViewModel.class);
        // The coupons usable for this ad and amount: the picker shows them, the pick is kept for the order.
        couponViewModel.getInitialCouponsLiveData().observe(this, resource -> {
            // Loading and error states are ignored, so the picker opens only once coupons have
            // arrived.
            if (!(resource instanceof Resource.Success)) return;
            CouponUtils.INSTANCE.showCouponDialog(this, new ArrayList<>(((Resource.Success<SceneCouponResponse>) resource).getValue().coupons),
                    selectedCoupon, coupon -> {
                        selectedCoupon = coupon;
                        // The text is cleared first so that no earlier coupon's text stays when
                        // bindCouponText is given a null coupon.
                        tvCoupon.setText(null);
                        CouponUtils.INSTANCE.bindCouponText(tvCoupon, coupon);
                        return kotlin.Unit.INSTANCE;
                    });
        });
        // The first fetch; until it answers, adDetail is null and every click handler returns
        // early.
        loadDetail();
    }

    /** Back from another screen (the edit's, after a save): the ad again, its price and limits as they now are. */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadDetail();
    }

    private void loadDetail() {
        // Shows the loading state until an answer arrives. A success binds the ad and shows the
        // content; an error or failed answer shows its error instead.
        showLoading();
        viewModel.fetchAdDetail(advertisementId).observe(this, response -> {
            if (response instanceof ApiSuccessResponse) {
                AdvertiserDetailResponse data = response.getData();
                bindDetail(data.advertisement);
                showContent();
            } else if (response instanceof ApiErrorResponse) {
                showError(((ApiErrorResponse<?>) response).getError());
            } else if (response instanceof ApiFailedResponse) {
                showErrorMessage(response.getMessage());
            }
        });
    }

    private void bindDetail(AdvertiserDetailBean detail) {
        adDetail = detail;
        // Set here together with adDetail; the order button text and the discount tip both read
        // it.
        adType = AdvertisementTypes.fromOnlineType(detail.trade_type);
        // Gift card ads show the discount, the card name and its tags, and hide the payment method
        // row.
        boolean giftCard = "GIFT_CARD".equals(detail.advertisement_type);
        if (detail.advertiser != null) {
            tvNickName.setText(detail.advertiser.name);
            AvatarHelper.setAvatar(ivAvatar, detail.advertiser.name, detail.advertiser.avatar);
            ReputationBean reputation = detail.advertiser.reputation;
            if (reputation != null) {
                tvReputation.setText(getString(R.string.otc_trust_manage_credit_dimension, reputation.trade_count, reputation.feedback_score, reputation.trusted_count));
            }
        }
        tvPrice.setText(PriceFormatter.formatNumberTwoDecimals(detail.price, true) + " " + detail.currency);
        tvAmountLimit.setText(limitText());
        tvCurrencyCode.setText(detail.currency);
        tvCryptoCurrency.setText(detail.crypto_currency);
        tvDiscount.setVisibility(giftCard ? View.VISIBLE : View.GONE);
        tvDiscountValue.setVisibility(giftCard ? View.VISIBLE : View.GONE);
        ivDiscountExplain.setVisibility(giftCard ? View.VISIBLE : View.GONE);
        tvDiscountValue.setText(detail.discount_rate);
        lyGiftCardPaymentTag.setVisibility(giftCard ? View.VISIBLE : View.GONE);
        tvGiftCardPayment.setVisibility(giftCard ? View.VISIBLE : View.GONE);
        paymentTypeView.setVisibility(giftCard ? View.GONE : View.VISIBLE);
        // The payment methods as the ad list rows show them: each name (its key without one) by a bar of its channel's colour.
        paymentTypeView.removeAllViews();
        // Rebuilt from scratch on each bind, so reloading after an edit doesn't duplicate rows.
        for (PaymentProviderItemBean provider : detail.payment_providers) {
            ItemPaymentBinding payView = ItemPaymentBinding.inflate(getLayoutInflater(), paymentTypeView, false);
            payView.nameText.setText(provider.name != null ? provider.name : provider.key);
            payView.spaceView.setBackgroundResource("ONLINE_WALLET".equals(provider.channel) ? R.color.yellow_10 : R.color.blue_primary);
            paymentTypeView.addView(payView.getRoot());
        }
        if (giftCard) {
            // A gift card ad takes the card of its payment provider, with the card's tags.
            PaymentProviderItemBean card = detail.payment_providers.get(0);
            tvGiftCardPayment.setText(card.name != null ? card.name : card.key);
            lyGiftCardPaymentTag.removeAllViews();
            GiftCardTagManager.addTagViews(lyGiftCardPaymentTag, detail.tags);
        }
        // With no payment window, both its label and its value are hidden.
        boolean hasWindow = detail.payment_window_minutes != null;
        tvLabelPaymentWindow.setVisibility(hasWindow ? View.VISIBLE : View.GONE);
        tvPaymentWindow.setVisibility(hasWindow ? View.VISIBLE : View.GONE);
        if (hasWindow) {
            tvPaymentWindow.setText(String.valueOf(detail.payment_window_minutes));
        }
        // The label and text are hidden when the message is null or empty.
        boolean hasMessage = !TextUtils.isEmpty(detail.message);
        tvLabelLeaveMessage.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
        tvLeaveMessage.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
        tvLeaveMessage.setText(detail.message);
        // A SELL ad is bought from, a BUY ad is sold to.
        btnCreateOrder.setText("SELL".equals(adType) ? R.string.ad_detail_buy : R.string.ad_detail_sell);

        // True only for a logged-in user who is the advertiser. The trade bar is then swapped for
        // the edit controls, and the contact link is hidden.
        boolean own = CoinAccountManager.getInstance().isLoggedIn() && detail.advertiser != null
                && TextUtils.equals(detail.advertiser.id, CoinAccountManager.getInstance().getUserId());
        lyBottom.setVisibility(own ? View.GONE : View.VISIBLE);
        lyEdit.setVisibility(own ? View.VISIBLE : View.GONE);
        advertiserEditView.setVisibility(own ? View.VISIBLE : View.GONE);
        btnEditOperate.setVisibility(own ? View.VISIBLE : View.GONE);
        tvContact.setVisibility(own ? View.GONE : View.VISIBLE);
    }

    /**
     * For example, a minimum of 100, a maximum of 5000 and USD give the limit label followed by
     * the two formatted bounds joined by "-" and then " USD". The same text is used as the toast
     * when the amount is out of range.
     */
    private String limitText() {
        return getString(R.string.otc_ad_detail_limit)
                + PriceFormatter.formatNumberTwoDecimals(adDetail.min_amount, false) + "-"
                + PriceFormatter.formatNumberTwoDecimals(adDetail.max_amount, true) + " " + adDetail.currency;
    }

    /**
     * Empty or unparsable text such as "1.2.3" counts as zero, so callers never see an exception.
     */
    private static BigDecimal parse(CharSequence text) {
        if (TextUtils.isEmpty(text)) return BigDecimal.ZERO;
        try {
            return new BigDecimal(text.toString());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Fills the other input at the ad's price: quantity = amount / price, amount = quantity × price. */
    private final class InputWatcher implements TextWatcher {
        /**
         * true when this watcher sits on the fiat field; it then writes the crypto field,
         * otherwise the fiat field.
         */
        private final boolean amountInput;

        InputWatcher(boolean amountInput) {
            this.amountInput = amountInput;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Without a loaded ad or a non-zero price there is nothing to convert with, and
            // dividing by zero would throw.
            if (syncing || adDetail == null || adDetail.price == null || adDetail.price.signum() == 0) return;
            // setText below fires the other field's watcher; this flag makes that watcher return
            // at once instead of writing back.
            syncing = true;
            BigDecimal value = parse(s);
            // Clearing one field clears the other.
            if (s.length() == 0) {
                (amountInput ? etNumber : etMoney).setText(null);
            } else if (amountInput) {
                // At a price of 6.5, an amount of 100 gives 15.3846153…, which is cut down (never
                // rounded up) to the coin's scale, e.g. 15.38461538 for a scale of 8.
                etNumber.setText(value.divide(adDetail.price,
                        CryptoCurrencyUtils.getCurrencyScale(adDetail.crypto_currency), RoundingMode.DOWN).toPlainString());
            } else {
                // At a price of 6.5, a quantity of 2 gives 13.0, which is shown as 13.00; fiat is
                // always rounded half-up to two decimals.
                etMoney.setText(value.multiply(adDetail.price).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
            // Cleared only after the other field is written, so the watcher it fired has already
            // returned.
            syncing = false;
        }
    }

    private boolean requireLogin() {
        // Returns true, after opening the login screen, when the user still has to log in; callers
        // then stop.
        if (CoinAccountManager.getInstance().isLoggedIn()) return false;
        startActivity(LoginRegisterContainer.newIntent(this, "LOGIN", null, null));
        return true;
    }

    void onClickCoupon() {
        if (adDetail == null || requireLogin()) return;
        // Asks for coupons matching the current crypto and fiat entries. The answer arrives
        // through the observer set in onCreate.
        couponViewModel.loadOtcSceneCoupons(adDetail.id, etNumber.getText().toString(), etMoney.getText().toString(), null,
                advertisementId.hashCode(), true);
    }

    void onClickCreateOrder() {
        // Needs a loaded ad and a logged-in user.
        if (adDetail == null || requireLogin()) return;
        BigDecimal amount = parse(etMoney.getText());
        BigDecimal quantity = parse(etNumber.getText());
        // The fiat amount must be positive and inside the ad's inclusive limits. With limits of
        // 100 to 5000, 50 and 5001 are rejected and 100 and 5000 pass.
        if (amount.signum() <= 0 || amount.compareTo(adDetail.min_amount) < 0 || amount.compareTo(adDetail.max_amount) > 0) {
            Toast.makeText(this, limitText(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled until the request answers, so repeated taps can't send a second order; both
        // callbacks enable it again.
        btnCreateOrder.setEnabled(false);
        RetrofitClient.getInstance().getTradeApi()
                .createTradeFromOtc(adDetail.id, amount.doubleValue(), adDetail.crypto_currency, null,
                        adDetail.price.doubleValue(), quantity.doubleValue(), selectedCoupon == null ? null : selectedCoupon.id,
                        R.string.auth_face_challenge_before_operator)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<AdvertiseTradeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        createDisposable = d;
                    }

                    @Override
                    public void onSuccess(Response<AdvertiseTradeBean> response) {
                        btnCreateOrder.setEnabled(true);
                        // Only a successful answer carrying the trade opens the order screen and
                        // closes this one. Otherwise the server's message is shown and the user
                        // stays here.
                        if (response.success && response.data != null) {
                            startActivity(OrderDetailActivity.adDetailIntent(AdDetailActivity.this, response.data));
                            finish();
                        } else {
                            Toast.makeText(AdDetailActivity.this, response.message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error leaves the inputs as they are, so the order can be
                        // sent again.
                        btnCreateOrder.setEnabled(true);
                        Toast.makeText(AdDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    void onClickContract() {
        if (requireLogin()) return;
        // Requires login first; it then connects the messaging repository through connectIfNeeded.
        imDataSource.connectIfNeeded();
    }

    /** The advertiser takes the ad off the list. */
    void onClickSoldOut() {
        if (adDetail == null) return;
        // On success this screen closes. On failure or error the message is shown and the ad stays
        // on screen.
        AdRepository.INSTANCE.unpublishAdvertise(adDetail.id).observe(this, response -> {
            if (response instanceof ApiSuccessResponse) {
                finish();
            } else if (response instanceof ApiFailedResponse || response instanceof ApiErrorResponse) {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    void onClickEdit() {
        if (adDetail == null) return;
        // When the user comes back from editing, onRestart loads the ad again, so the new values
        // are shown.
        startActivity(AdEditActivity.newIntent(this, adDetail.id));
    }

    void onDiscountExplainClicked(View view) {
        PopupHelper.showTip(this, view, getString(R.string.otc_gift_card_ad_discount),
                getString("SELL".equals(adType) ? R.string.otc_ad_buy_discount_example : R.string.otc_ad_sell_discount_example),
                -10);
    }

    @Override
    protected void onDestroy() {
        // Cancels an order request still in flight before the views are unbound.
        if (createDisposable != null) createDisposable.dispose();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
