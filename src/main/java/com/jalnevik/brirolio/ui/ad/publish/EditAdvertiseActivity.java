/*
 * Lets the user edit an existing advertisement. The ad arrives either as a parcelable extra or,
 * when only an id is given, is fetched from `advertiseApi`; `bindAdvertisement` then builds three
 * form sections (payment, amount, terms) around it. On submit, the sections are validated in
 * order, their values are copied into an `AdPublishRequest`, and the request goes to the gift-card
 * or the regular edit endpoint. `advertiserDetail` is the shared state: the getters and the submit
 * path dereference it, so they may only run after it has been set and bound.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiserDetailBean;
import com.jalnevik.brirolio.binding.ActivityEditAdvertiseBinding;
import com.jalnevik.brirolio.data.country.CountryRepository;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.request.AdPublishRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdvertiserDetailResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdPublishResponse;
import com.jalnevik.brirolio.support.country.CountryBean;
import com.jalnevik.brirolio.support.LogErrorObserver;
import com.jalnevik.brirolio.util.BroadcastHelper;
import com.jalnevik.brirolio.utils.TypeTransformUtils;
import com.jalnevik.brirolio.util.AdPublishNavigator;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.ui.ad.publish.AdPublishManageActivity;
import com.jalnevik.brirolio.ui.ad.publish.form.AdPublishTermsStep;
import com.jalnevik.brirolio.ui.ad.publish.form.AdAmountForm;
import com.jalnevik.brirolio.ui.ad.publish.form.AdPaymentForm;
import com.jalnevik.brirolio.view.TitleView;
import com.jalnevik.brirolio.view.dialog.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * The form objects `adForm`, `priceView` and `adListPresenter` are not declared here, so they are
 * inherited fields. `bindAdvertisement` replaces them on each non-null call.
 */
public class EditAdvertiseActivity extends AdBaseActivity<ActivityEditAdvertiseBinding> {

    /**
     * Two alternative launch keys. `readIntent` prefers the detail extra and uses the id only when
     * the detail is absent.
     */
    private static final String EXTRA_AD_ID = "ad_id";
    private static final String EXTRA_AD_DETAIL = "ad_detail";
    private ActivityEditAdvertiseBinding binding;
    private String adId;
    private AdvertiserDetailBean advertiserDetail;
    /**
     * The advertisement-side form of the ad's `trade_type`, compared against "BUY" and "SELL" in
     * `setTitleText`. Inside `submitEdit` a local of the same name, read from the payment form,
     * hides this field, and that local is what the success handler passes on.
     */
    private String tradeType;

    @Override
    public void initViews() {
        // Posting defers the scroll to the bottom until the currently running main-thread message
        // has finished.
        mainHandler.post(() -> binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN));
    }

    @Override
    public String getAdType() {
        // Compared with "GIFT_CARD" to choose between the gift-card and the regular request shape.
        // Throws if called while `advertiserDetail` is still null.
        return advertiserDetail.advertisement_type;
    }

    @Override
    public String getPaymentMethod() {
        // Yields the same converted value that `bindAdvertisement` stores in `tradeType`.
        return TypeTransformUtils.tradeType2AdvertisementType(advertiserDetail.trade_type);
    }

    @Override
    public String getPriceType() {
        return advertiserDetail.crypto_currency;
    }

    @Override
    public TitleView getTitleView() {
        return binding.titleView;
    }

    @Override
    public TextView getBalanceWarningView() {
        return binding.balanceWarningText;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();

        Intent intent = getIntent();
        // When only an id is present, this starts an asynchronous load and leaves
        // `advertiserDetail` null. The `bindAdvertisement` call that follows then hides the form
        // until the load succeeds and binds again.
        readIntent(intent);

        bindAdvertisement();

        // Scroll to the amount section once it has been laid out for the first time
        binding.amountLayout.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            // `top` is the amount section's top inside its parent, so scrolling to it brings that
            // section to the top of the scroll view. The listener removes itself so that later
            // relayouts do not scroll again.
            @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mainHandler.post(() -> binding.scrollView.scrollTo(0, top));
                binding.amountLayout.getRoot().removeOnLayoutChangeListener(this);
            }
        });
    }

    private void readIntent(Intent intent) {
        if (intent.hasExtra(EXTRA_AD_DETAIL)) {
            advertiserDetail = intent.getParcelableExtra(EXTRA_AD_DETAIL);
        } else {
            adId = intent.getStringExtra(EXTRA_AD_ID);
            loadAdvertisement(adId);
        }
    }

    /**
     * On failure only a toast is shown and the form sections stay hidden, because
     * `bindAdvertisement` is not called again.
     */
    private void loadAdvertisement(String adId) {
        showLoading();
        advertiseApi.getAdvertisement(adId).compose(bindToLifecycle())
            .compose(RxSchedulers.applySingleAsync())
            .subscribe(new ResponseCallback<AdvertiserDetailResponse, Response<AdvertiserDetailResponse>>() {

                @Override
                public void onSuccess(AdvertiserDetailResponse result) {
                    dismissLoadingDialog();
                    advertiserDetail = result.advertisement;
                    bindAdvertisement();
                }

                @Override
                public void onError(Throwable e) {
                    dismissLoadingDialog();
                    showToast(e.getMessage());
                }
            });
    }

    /**
     * A null detail hides the submit button, the title's right text and all three sections.
     * Otherwise the sections are shown and fresh form objects are created, configured and filled
     * from the ad.
     */
    private void bindAdvertisement() {
        if (advertiserDetail == null) {
            binding.submitButton.setVisibility(View.GONE);
            binding.titleView.getTitleRightText().setVisibility(View.INVISIBLE);
            binding.paymentLayout.getRoot().setVisibility(View.GONE);
            binding.amountLayout.getRoot().setVisibility(View.GONE);
            binding.termsLayout.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.titleView.getTitleRightText().setVisibility(View.VISIBLE);
        binding.submitButton.setVisibility(View.VISIBLE);
        binding.paymentLayout.getRoot().setVisibility(View.VISIBLE);
        binding.amountLayout.getRoot().setVisibility(View.VISIBLE);
        binding.termsLayout.getRoot().setVisibility(View.VISIBLE);
        showExplainDialog(advertiserDetail.country_code, advertiserDetail.crypto_currency);

        adForm = new AdPaymentForm();
        adForm.bind(binding.paymentLayout);
        priceView = new AdAmountForm();
        priceView.bind(binding.amountLayout);
        adListPresenter = new AdPublishTermsStep();
        adListPresenter.bind(binding.termsLayout);

        // The converted value drives the title, the forms' trade type and the balance check.
        // `submitEdit` converts it back with `advertisementType2TradeType`.
        tradeType = TypeTransformUtils.tradeType2AdvertisementType(advertiserDetail.trade_type);
        loadCountry(advertiserDetail.country_code);
        setTitleText(tradeType);
        adForm.setPaymentType(advertiserDetail.advertisement_type);
        adForm.setTradeType(tradeType);
        adForm.setCryptoCurrency(advertiserDetail.crypto_currency);
        adForm.setCurrency(advertiserDetail.currency);
        // When the payment form reports a country change, the price rank is reloaded and the
        // amount form is rebound with the two values it reports.
        adForm.setOnCountryChangedListener((paymentMethodId, fixedPrice) -> {
            loadAdPriceRank();
            priceView.setCurrency(fixedPrice);
            priceView.bind(getAdType(), paymentMethodId, fixedPrice);
        });
        // A currency change always reloads the rank and updates the amount form's currency. The
        // amount form is rebound only for gift-card ads, using the payment form's current country
        // code.
        adForm.setOnCurrencyChangedListener(floatingRate -> {
            loadAdPriceRank();
            priceView.setCurrency(floatingRate);
            if ("GIFT_CARD".equals(getAdType())) {
                priceView.bind(getAdType(), adForm.getCountryCode(), floatingRate);
            }
        });

        // The ad is copied into the payment form before `priceView.bind` reads that form's country
        // code and currency, so the amount section starts from the ad's own values.
        adForm.bindData(advertiserDetail);
        priceView.bindData(advertiserDetail);
        priceView.setCurrency(advertiserDetail.currency);
        priceView.setPaymentType(advertiserDetail.advertisement_type);
        priceView.setTradeType(tradeType);
        priceView.bind(getAdType(), adForm.getCountryCode(), adForm.getCurrency());
        adListPresenter.bindData(advertiserDetail);
        adListPresenter.setTradeType(tradeType);

        updateBalanceWarning(advertiserDetail.crypto_currency, tradeType);
        loadAdPriceRank();

        binding.submitButton.setOnClickListener(v -> {
            submitEdit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static Intent newIntentWithId(Context context, String adId) {
        Intent intent = new Intent(context, EditAdvertiseActivity.class);
        intent.putExtra(EXTRA_AD_ID, adId);
        return intent;
    }

    public static Intent newIntentWithDetail(Context context, AdvertiserDetailBean detail) {
        Intent intent = new Intent(context, EditAdvertiseActivity.class);
        intent.putExtra(EXTRA_AD_DETAIL, detail);
        return intent;
    }

    /**
     * Each validator signals failure with a non-zero result. The first failing section is scrolled
     * into view and nothing is sent. A failed balance check returns without scrolling.
     */
    private void submitEdit() {
        if (adForm.validate() != 0) {
            scrollToView(binding.paymentLayout.getRoot());
            return;
        }
        if (priceView.validate(getAdType(), adForm.getTradeType()) != 0) {
            scrollToView(binding.amountLayout.getRoot());
            return;
        }
        if (adListPresenter.validate() != 0) {
            scrollToView(binding.termsLayout.getRoot());
            return;
        }
        if (validateBalance(advertiserDetail.crypto_currency, tradeType) != 0) {
            return;
        }

        showLoading();
        final AdPublishRequest request = new AdPublishRequest();
        String tradeType = adForm.getTradeType();
        request.trade_type = TypeTransformUtils.advertisementType2TradeType(tradeType);

        request.crypto_currency = adForm.getCryptoCurrency();
        request.currency = adForm.getCurrency();

        // Gift-card ads send a single provider key and amount fields. `get(0)` throws on an empty
        // provider list, so the payment validation above must leave at least one provider.
        boolean giftCardAd = "GIFT_CARD".equals(getAdType());
        if (giftCardAd) {
            request.payment_provider = adForm.getPaymentProviders().get(0).key;
            request.tags = adForm.getTags();
            request.discount_rate = priceView.getDiscountRate();
            // The exact amounts and the min/max range are alternatives: only the pair matching the
            // amount form's mode is set.
            if (priceView.isExactAmount()) {
                request.exact_amounts = priceView.getExactAmounts();
            } else {
                request.min_amount = priceView.getMinAmount();
                request.max_amount = priceView.getMaxAmount();
            }
        } else {
            request.country_code = adForm.getCountryCode();
            // Regular ads send every selected provider key, in list order, as an array.
            List<PaymentProviderItemBean> paymentProviders = adForm.getPaymentProviders();
            request.payment_providers = new String[paymentProviders.size()];
            for (int i = 0; i < paymentProviders.size(); i++) {
                request.payment_providers[i] = paymentProviders.get(i).key;
            }
            request.margin = priceView.getMargin();
            request.min_amount = priceView.getMinAmount();
            request.max_amount = priceView.getMaxAmount();
        }
        // Uses the form's converted trade type. A "BUY" ad carries a maximum price and a payment
        // window; any other value carries a minimum price.
        if ("BUY".equals(tradeType)) {
            request.max_price = priceView.getMaxPrice();
            request.payment_window_minutes = priceView.getPaymentWindowMinutes();
        } else {
            request.min_price = priceView.getMinPrice();
        }

        request.message = adListPresenter.getMessage();
        request.require_identification = adListPresenter.getRequireIdentification();
        request.require_trusted_by_advertiser = false;
        request.opening_hours = adListPresenter.getOpeningHours();

        (giftCardAd
                ? advertiseApi.editGiftCardAdvertisement(advertiserDetail.id, request)
                : advertiseApi.editAdvertisement(advertiserDetail.id, request.toPublishMap()))
            .compose(RxSchedulers.applySingleAsync())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ResponseCallback<AdPublishResponse, Response<AdPublishResponse>>() {

                // The success toast is shown first. After 800 ms the publish broadcast is sent and
                // the activity navigates and finishes. This delayed post is not tied to the
                // lifecycle binding used for the request.
                @Override
                public void onSuccess(AdPublishResponse result) {
                    dismissLoadingDialog();
                    showToast(getResources().getString(R.string.edited));
                    mainHandler.postDelayed(() -> {
                        BroadcastHelper.send(EditAdvertiseActivity.this, "broadcast_advertisement_publish");
                        // An ACTIVE ad returns to the ad list, and any other status opens the
                        // manage screen. `request.country_code` is not assigned in the gift-card
                        // branch of `submitEdit`.
                        if (TextUtils.equals(advertiserDetail.status, "ACTIVE")) {
                            AdPublishNavigator.openAdList(EditAdvertiseActivity.this, advertiserDetail.advertisement_type.equals("GIFT_CARD"), tradeType, request.crypto_currency, request.country_code, request.currency);
                        } else {
                            Intent intent = AdPublishManageActivity.newIntent(EditAdvertiseActivity.this, advertiserDetail.crypto_currency, advertiserDetail.status);
                            ActivityNavigator.startActivity(EditAdvertiseActivity.this, intent);
                        }
                        EditAdvertiseActivity.this.finish();
                    }, 800L);
                }

                @Override
                public void onError(Throwable e) {
                    dismissLoadingDialog();
                    // Server codes 3006, 3012 and 3013 show their message in a dialog. Every other
                    // error, including non-`ResponseException` failures, shows a toast.
                    if (e instanceof ResponseException) {
                        ResponseException ex = (ResponseException) e;
                        if (ex.getCode() == 3006 || ex.getCode() == 3012 || ex.getCode() == 3013) {
                            DialogUtils.showMessageOnlyDialog(EditAdvertiseActivity.this, ex.getMessage());
                            return;
                        }
                    }
                    showToast(e.getMessage());
                }
            });
    }

    /**
     * Looks up the country for the ad's code and passes its code and name, with the ad's currency,
     * into `adForm`. It must run after `adForm` has been created.
     */
    private void loadCountry(String code) {
        CountryRepository.getCountry(this, code)
            .compose(RxSchedulers.applyObservableAsync())
            .compose(bindToLifecycle())
            .subscribe(new LogErrorObserver<CountryBean>() {

                @Override
                public void onNext(CountryBean country) {
                    String currency = advertiserDetail.currency;
                    adForm.setCountryInfo(country.countryCode, country.name, currency);
                }
            });
    }

    /**
     * Scrolls by the view's current y relative to the scroll view's top in the window. A view already
     * below the top moves up by that distance; one above it gives a negative y and scrolls back.
     */
    private void scrollToView(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int[] scrollLocation = new int[2];
        binding.scrollView.getLocationInWindow(scrollLocation);
        binding.scrollView.smoothScrollBy(0, location[1] - scrollLocation[1]);
    }

    @Override
    public boolean isExplainShown() {
        // Always true, whatever the ad.
        return true;
    }

    @Override
    public void setTitleText(String tradeType) {
        // A null trade type throws in the string switch. Values other than "BUY" and "SELL" leave
        // the title unchanged.
        switch (tradeType) {
            case "BUY":
                binding.titleView.setTextCenter(getString(R.string.otc_ad_publish_title_buy_edit_ad));
                break;
            case "SELL":
                binding.titleView.setTextCenter(getString(R.string.otc_ad_publish_title_sell_edit_ad));
                break;
        }
    }
}
