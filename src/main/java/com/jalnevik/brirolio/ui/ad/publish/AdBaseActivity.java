/*
 * Backs the ad-publishing screens: subclasses supply the layout, ad type, title bar and warning
 * view, and this class checks the balance, builds the explain dialog with its per-coin limit
 * table, loads the price and price rank, and handles results from the region, country-filter and
 * deposit screens. onCreate creates advertiseApi and cryptoPriceRepository, which loadAdPriceRank
 * needs. adForm and priceView are never assigned here, so a subclass must set them before
 * loadAdPriceRank or onActivityResult reads them. The balance warning and the limit table both
 * read limits from the ad config, keyed by the stored publish country code.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.wallet.AssetItemBean;
import com.jalnevik.brirolio.contract.AdPublishView;
import app.prefs.CountryPrefs;
import com.jalnevik.brirolio.data.prefs.ExplainPrefs;
import com.jalnevik.brirolio.data.repository.otc.CryptoPriceRepository;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.config.ConfigManager;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.AdvertiseApi;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdPriceRankListResponse;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.support.country.CountryBean;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.ad.publish.component.AdForm;
import com.jalnevik.brirolio.ui.ad.publish.component.AdListPresenter;
import com.jalnevik.brirolio.ui.ad.publish.component.PriceView;
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.util.CoinTypes;
import com.jalnevik.brirolio.util.GiftCardTagManager;
import com.jalnevik.brirolio.view.TitleView;
import com.jalnevik.brirolio.view.dialog.ContentDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public abstract class AdBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements AdPublishView {
    /**
     * Request codes passed to startForResult and matched in onActivityResult; the deposit code is
     * handled whatever the result code, the other two only on RESULT_OK.
     */
    public static final int REQUEST_CODE_REGION = 200;
    public static final int REQUEST_CODE_COUNTRY_FILTER = 201;
    public static final int REQUEST_CODE_DEPOSIT = 202;  // 充值

    /**
     * Bound to the main looper in onCreate, so work posted to it runs on the UI thread.
     */
    protected Handler mainHandler;

    protected AdForm adForm;
    protected PriceView priceView;
    protected AdListPresenter adListPresenter;

    protected AdvertiseApi advertiseApi;
    /**
     * Holds the latest price-and-rank subscription; loadAdPriceRank disposes it before starting
     * another, so an earlier request is cancelled when a new one begins.
     */
    protected Disposable disposable = null;

    @Inject
    CryptoPriceRepository cryptoPriceRepository;

    // ButterKnife's fields (AdBaseActivity_ViewBinding).
    TitleView titleView;
    TextView tvWarning;

    public abstract void initViews();

    /**
     * Compared with "GIFT_CARD" and "GENERAL" below; it selects the config limit, the price path
     * and the rank query.
     */
    public abstract String getAdType();

    public abstract String getPaymentMethod();

    public abstract String getPriceType();

    /**
     * Its right-hand title text opens the explain dialog built in showExplainDialog.
     */
    public abstract TitleView getTitleView();

    public abstract void setTitleText(String text);

    /**
     * The TextView that validateBalance and updateBalanceWarning fill and show, or hide.
     */
    public abstract TextView getBalanceWarningView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainHandler = new Handler(getMainLooper());
        // Both clients come from the shared RetrofitClient instance.
        advertiseApi = RetrofitClient.getInstance().getAdvertiseApi();
        // No Dagger component injects this screen.
        cryptoPriceRepository = new CryptoPriceRepository(RetrofitClient.getInstance());
    }

    /**
     * Shows a red warning and returns 401021 when the available OTC balance of the coin is below
     * the configured limit; otherwise hides the warning, drops its click listener and returns 0.
     * The second argument goes to getRateLimit in the slot that addRateRow fills with "BUY" or
     * "SELL".
     */
    protected int validateBalance(String cryptoCurrencyCode, String fiatCurrency) {
        TextView warningTv = getBalanceWarningView();

        String rateLimitText = ConfigManager.Companion.getInstance().getAdConfig().getRateLimit(
                CountryPrefs.getPublishCountryCode(), cryptoCurrencyCode, fiatCurrency, getAdType());
        // 查余额
        String cryptoAmount = "0";
        // Uses the first asset whose code matches; if none matches, the balance stays "0", so any
        // positive limit shows the warning.
        for (AssetItemBean asset : CoinAccountManager.getInstance().getOtcAssetList()) {
            if (TextUtils.equals(asset.crypto_currency, cryptoCurrencyCode)) {
                cryptoAmount = asset.available;
                break;
            }
        }
        // The BigDecimal constructor throws NumberFormatException if the balance or limit text is
        // not a number.
        BigDecimal cryptoAmountBd = new BigDecimal(cryptoAmount);
        BigDecimal rateLimit = new BigDecimal(rateLimitText);

        // Compared as doubles: for example, an available "0.005" against a limit "0.01" gives
        // 0.005 < 0.01, so balanceOk is false and the warning appears.
        boolean balanceOk = cryptoAmountBd.doubleValue() >= rateLimit.doubleValue();
        if (!balanceOk) {
            // Masking with 0xFFFFFF drops the alpha byte, so a color int of 0xFF1E88E5 becomes
            // "#1E88E5" for the HTML string.
            String mColor = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.blue_primary)));
            warningTv.setText(
                    Html.fromHtml(
                            getString(R.string.wallet_balance_not_enough_for_ad, rateLimitText + cryptoCurrencyCode, mColor)));
            // 展示文案

            warningTv.setVisibility(View.VISIBLE);
            // The red icon and background here differ from the yellow ones in
            // updateBalanceWarning.
            warningTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_warning_red),
                    null, null, null);
            warningTv.setBackgroundColor(ContextCompat.getColor(this, R.color.red_3));

            // Tapping opens the wallet deposit screen for this coin; returning from it reaches
            // onActivityResult with REQUEST_CODE_DEPOSIT, which rechecks the balance.
            warningTv.setOnClickListener(v -> {
                // 跳充值
                ActivityNavigator.startForResult(
                        this,
                        WalletOperatorActivity.Companion.createIntent(this, cryptoCurrencyCode, "OTC", 0),
                        REQUEST_CODE_DEPOSIT);

                AnalyticsTracker.track("insufficient_balance _deposit");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            return 401021;
        } else {
            warningTv.setVisibility(View.GONE);
            warningTv.setOnClickListener(null);
            return 0;
        }
    }

    /**
     * Gift-card ads ignore the fiat currency and load gift-card providers; every other ad type
     * loads payment providers for the given fiat currency.
     */
    public Single<List<PaymentProviderItemBean>> fetchPaymentProviders(String mAdType, String mFiatCurrency) {
        if ("GIFT_CARD".equals(mAdType)) {
            return GiftCardTagManager.getInstance().getGiftCardProviders(this);
        } else {
            return GiftCardTagManager.getInstance().getPaymentProviders(this, mFiatCurrency);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs before the RESULT_OK check, so the warning is refreshed even when the deposit
        // screen is cancelled; the form's trade type fills the same slot as "BUY" or "SELL" in
        // addRateRow.
        if (requestCode == REQUEST_CODE_DEPOSIT) {
            updateBalanceWarning(adForm.getCryptoCurrency(), adForm.getTradeType());
        } else {
            // The region and country-filter results are applied only on RESULT_OK.
            if (resultCode != RESULT_OK) {
                return;
            }

            CountryBean mSelectCountry;
            switch (requestCode) {
                case REQUEST_CODE_REGION:
                    if (data == null) {
                        break;
                    }
                    // Both pickers return the choice as the "CountryBean" parcelable; a missing
                    // intent or extra leaves the form unchanged.
                    mSelectCountry = data.getParcelableExtra("CountryBean");
                    if (mSelectCountry == null) {
                        break;
                    }

                    adForm.setRegion(
                            mSelectCountry.regionCode,
                            mSelectCountry.regionName,
                            mSelectCountry.countryCode);
                    // Later getRateLimit calls read this publish country code, so limits shown
                    // afterwards follow the chosen region.
                    CountryPrefs.setPublishCountryCode(mSelectCountry.regionCode);
                    break;

                case REQUEST_CODE_COUNTRY_FILTER:
                    if (data == null) {
                        break;
                    }

                    mSelectCountry = data.getParcelableExtra("CountryBean");

                    if (mSelectCountry == null) {
                        break;
                    }
                    adForm.setFilterCountry(
                            mSelectCountry.countryCode
                    );
                    // The filter choice is stored through setCountryCode, a separate preference
                    // from the publish country code set by the region picker.
                    CountryPrefs.setCountryCode(mSelectCountry.countryCode);

                    break;
            }


        }
    }

    /**
     * Builds the explain view once, with the config rate in its top text and a three-column limit
     * table, then wires it to the title's right text and, depending on the explain state, opens it
     * at once. The title tap and the automatic popup show the same view instance.
     */
    protected void showExplainDialog(String mCryptoCode, String mFiatCurrencyCode) {
        View viewContent = LayoutInflater.from(this).inflate(R.layout.dialog_explain_content, null);
        GridLayout mConditionTable = viewContent.findViewById(R.id.gl_condition);

        // Rate for the given coin, fiat currency and this screen's ad type; it is placed in the
        // top explanation text.
        String mRate = ConfigManager.Companion.getInstance().getAdConfig().getRate(mCryptoCode, mFiatCurrencyCode,
                getAdType());
        String[] digitalCoinList = CoinTypes.getCryptoCurrencies();
        ((TextView) viewContent.findViewById(R.id.tv_ad_publish_explain_top))
                .setText(getString(R.string.ad_publish_explain_top, mRate));
        // The table lists both ad types, and the dialog closes with its own button.
        viewContent.findViewById(R.id.rg_ad_payment_type).setVisibility(View.GONE);
        viewContent.findViewById(R.id.btn_close).setVisibility(View.GONE);

        mConditionTable.setColumnCount(3);
        // One header row, one row per coin and one more for BTC's second row: with three coins
        // including BTC this is 5 rows, indexed 0 to 4.
        mConditionTable.setRowCount(1 + digitalCoinList.length + 1);

        String[] heads = {getString(R.string.otc_thresholds_coin), getString(R.string.advertiser_buy), getString(R.string.advertiser_sell)};
        for (int c = 0; c < heads.length; c++) {
            TextView headTv = new TextView(this);
            headTv.setText(heads[c]);
            headTv.setTextSize(12f);
            headTv.setGravity(Gravity.CENTER);
            headTv.setTypeface(null, Typeface.BOLD);
            headTv.setTextColor(getResources().getColor(R.color.dark_new));
            // Width 0 with weights 1, 1.5 and 1.5 splits the table width 25% / 37.5% / 37.5%
            // across coin, buy and sell.
            GridLayout.LayoutParams headParams = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(c, c == 0 ? 1f : 1.5f));
            headParams.width = 0;
            mConditionTable.addView(headTv, headParams);
        }
        // Row index of the last data row; row 0 holds the headers.
        int mR = 0;
        for (String cryptoCurrency : digitalCoinList) {
            mR += 1;

            // BTC gets a fiat-ad row and a gift-card row, each with its own limits: for the list
            // BTC, ETH, USDT the rows are BTC at 1 and 2, ETH at 3 and USDT at 4.
            if ("BTC".equals(cryptoCurrency)) {
                // BTC 这行拆两行
                addRateRow(mConditionTable, cryptoCurrency, cryptoCurrency + " (" +
                                getString(R.string.ad_type_fiat) + ")", mR,
                        "GENERAL");

                mR += 1;
                addRateRow(mConditionTable, cryptoCurrency, cryptoCurrency + " (" +
                                getString(R.string.ad_type_gift_card) + ")", mR,
                        "GIFT_CARD");
            } else {
                addRateRow(mConditionTable, cryptoCurrency, cryptoCurrency, mR,
                        "GENERAL");
            }

        }


        // Each tap shows the dialog again and marks the explain as shown.
        getTitleView().getTitleRightText().setOnClickListener(v -> {
            ContentDialog.show(
                    this, getString(R.string.otc_ad_publish_explain), viewContent
            );

            ExplainPrefs.markExplainShown();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 自动弹出
        if (isExplainShown()) {
            // If the subclass reports the explain as already shown, only the preference is marked;
            // otherwise the dialog pops up by itself when ExplainPrefs says it should, and is then
            // marked shown.
            ExplainPrefs.markExplainShown();
        } else if (ExplainPrefs.shouldShowExplain()) {
            ContentDialog.show(
                    this,
                    getString(R.string.otc_ad_publish_explain),
                    viewContent
            );

            ExplainPrefs.markExplainShown();
        }
    }

    /**
     * Lets a subclass skip the automatic popup in showExplainDialog.
     */
    public abstract boolean isExplainShown();

    /**
     * Adds one table row at index r: the label, then the buy and sell limits for the coin and ad
     * type under the current publish country, each followed by the coin code.
     */
    private void addRateRow(GridLayout root, String token, String label, int r, String adType) {
        TextView labelTv = new TextView(this);
        labelTv.setPadding(0, 12, 0, 12);
        labelTv.setText(label);
        labelTv.setTextSize(12f);
        labelTv.setGravity(Gravity.CENTER);
        labelTv.setTextColor(getResources().getColor(R.color.dark_9));
        labelTv.setBackgroundColor(getResources().getColor(R.color.white));
        // All three cells share this row spec so they stay on the same grid row.
        GridLayout.Spec rowSpec = GridLayout.spec(r);
        GridLayout.Spec labelColumnSpec = GridLayout.spec(0, 1f);
        GridLayout.LayoutParams labelParams = new GridLayout.LayoutParams(rowSpec, labelColumnSpec);
        labelParams.width = 0;
        labelParams.setGravity(Gravity.FILL_VERTICAL);
        // Half-dip margins leave a thin gap around each white cell.
        labelParams.setMargins(SystemUtils.dip2px(0.5f), SystemUtils.dip2px(0.5f),
                SystemUtils.dip2px(0.5f), SystemUtils.dip2px(0.5f));
        root.addView(labelTv, labelParams);

        TextView buyRateTv = new TextView(this);
        // "BUY" and "SELL" go into the getRateLimit slot that validateBalance fills with its
        // second argument.
        buyRateTv.setText(ConfigManager.Companion.getInstance().getAdConfig().getRateLimit(
                CountryPrefs.getPublishCountryCode(), token, "BUY", adType) + " " + token);
        buyRateTv.setTextSize(12f);
        buyRateTv.setGravity(Gravity.CENTER);
        buyRateTv.setTextColor(getResources().getColor(R.color.dark_9));
        buyRateTv.setBackgroundColor(getResources().getColor(R.color.white));
        GridLayout.Spec buyRateColumnSpec = GridLayout.spec(1, 1.5f);
        GridLayout.LayoutParams buyRateParams = new GridLayout.LayoutParams(rowSpec, buyRateColumnSpec);
        buyRateParams.width = 0;
        buyRateParams.setGravity(Gravity.FILL_VERTICAL);
        buyRateParams.setMargins(SystemUtils.dip2px(0.5f), SystemUtils.dip2px(0.5f),
                SystemUtils.dip2px(0.5f), SystemUtils.dip2px(0.5f));
        root.addView(buyRateTv, buyRateParams);

        TextView sellRateTv = new TextView(this);
        sellRateTv.setText(ConfigManager.Companion.getInstance().getAdConfig().getRateLimit(
                CountryPrefs.getPublishCountryCode(), token, "SELL", adType) + " " + token);
        sellRateTv.setTextSize(12f);
        sellRateTv.setGravity(Gravity.CENTER);
        sellRateTv.setTextColor(getResources().getColor(R.color.dark_9));
        sellRateTv.setBackgroundColor(getResources().getColor(R.color.white));
        GridLayout.Spec sellRateColumnSpec = GridLayout.spec(2, 1.5f);
        GridLayout.LayoutParams sellRateParams = new GridLayout.LayoutParams(rowSpec, sellRateColumnSpec);
        sellRateParams.width = 0;
        sellRateParams.setGravity(Gravity.FILL_VERTICAL);
        sellRateParams.setMargins(SystemUtils.dip2px(0.5f), SystemUtils.dip2px(0.5f),
                SystemUtils.dip2px(0.5f), SystemUtils.dip2px(0.5f));
        root.addView(sellRateTv, sellRateParams);
    }

    /**
     * Loads the current price into priceView, then the price rank list, and cancels any earlier
     * request first. Either stage failing ends in onError, which clears both the price and the
     * rank list.
     */
    protected void loadAdPriceRank() {
        // mCryptoCurrency holds the form's country code and mRegionCode the form's crypto
        // currency; mPriceType holds the ad type.
        String mCryptoCurrency = adForm.getCountryCode();
        String mRegionCode = adForm.getCryptoCurrency();
        String mFiatCurrency = adForm.getFiatCurrency();
        String mPriceType = getAdType();

        if (disposable != null)
            disposable.dispose();

        // A single price request is used unless the fiat currency is "NGN" and the ad type is
        // "GENERAL"; for example, NGN with GIFT_CARD still takes the single path, and only NGN
        // with GENERAL also fetches the USD price.
        disposable = (

                !TextUtils.equals(mFiatCurrency, "NGN") || !TextUtils.equals(mPriceType, "GENERAL") ?
                        cryptoPriceRepository.getCryptoPrice(mFiatCurrency, mRegionCode)
                                .compose(RxSchedulers.applySingleAsync())
                                .doOnSuccess(response -> priceView.setPrice(response.price))
                        :

                        Single.zip(
                                cryptoPriceRepository.getCryptoPrice(mFiatCurrency, mRegionCode)
                                        .compose(RxSchedulers.applySingleAsync()),
                                cryptoPriceRepository.getCryptoPrice("USD", mRegionCode)
                                        .compose(RxSchedulers.applySingleAsync()),
                                (priceResponse, usdResponse) -> {
                                    // Both prices arrive together; the USD response is passed to
                                    // priceView, and the local price response flows on to the rank
                                    // request.
                                    priceView.setPriceWithUsd(priceResponse.price, usdResponse);
                                    return priceResponse;
                                }
                        )
        )
                .flatMap(response -> {
                    // Gift-card ranks use "XX" in place of the country code plus the first payment
                    // provider's key, so the form needs at least one provider selected or get(0)
                    // throws.
                    if (TextUtils.equals(mPriceType, "GIFT_CARD")) {
                        return advertiseApi.getAdPriceRankList(
                                        adForm.getTradeType(), "XX", mRegionCode, mFiatCurrency
                                        , adForm.getPaymentProviders().get(0).key
                                )
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    } else {
                        // Other ad types pass the form's country code and no provider.
                        return advertiseApi.getAdPriceRankList(
                                        adForm.getTradeType(), mCryptoCurrency, mRegionCode, mFiatCurrency, null)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(
                        new ResponseCallback<AdPriceRankListResponse, Response<AdPriceRankListResponse>>() {
                            @Override
                            public void onSuccess(AdPriceRankListResponse responseData) {
                                // Only the rank list is set here; the price was already set in the
                                // price step.
                                priceView.setRankList(responseData.rank_list);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Clearing both views keeps a failed request from leaving an old
                                // price or ranking on screen.
                                priceView.setPrice("");
                                priceView.setRankList(null);
                                throwable.printStackTrace();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Keeps the subscription so the next loadAdPriceRank call can
                                // dispose it.
                                disposable = d;
                            }
                        });
    }

    /**
     * Does the same balance-against-limit check as validateBalance, but styles the warning yellow
     * and returns nothing; onActivityResult calls it after the deposit screen closes.
     */
    protected void updateBalanceWarning(String cryptoCurrencyCode, String fiatCurrency) {
        TextView warningTv = getBalanceWarningView();

        String rateLimitText = ConfigManager.Companion.getInstance().getAdConfig().getRateLimit(
                CountryPrefs.getPublishCountryCode(), cryptoCurrencyCode, fiatCurrency, getAdType());
        // 查余额
        String cryptoAmount = "0";
        // Missing coins count as a zero balance, as in validateBalance.
        for (AssetItemBean asset : CoinAccountManager.getInstance().getOtcAssetList()) {
            if (TextUtils.equals(asset.crypto_currency, cryptoCurrencyCode)) {
                cryptoAmount = asset.available;
                break;
            }
        }
        BigDecimal cryptoAmountBd = new BigDecimal(cryptoAmount);
        BigDecimal rateLimit = new BigDecimal(rateLimitText);

        // A balance equal to the limit counts as enough, so the warning is hidden.
        boolean balanceOk = cryptoAmountBd.doubleValue() >= rateLimit.doubleValue();
        if (!balanceOk) {
            String mColor = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.blue_primary)));
            warningTv.setText(
                    Html.fromHtml(
                            getString(R.string.wallet_balance_not_enough_for_ad, rateLimitText + cryptoCurrencyCode, mColor)));
            // 展示文案

            warningTv.setVisibility(View.VISIBLE);
            // The yellow icon and background here differ from the red ones in validateBalance.
            warningTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_warning_yellow),
                    null, null, null);
            warningTv.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_secondary));

            // Tapping opens the deposit screen again; its result comes back to this method through
            // onActivityResult.
            warningTv.setOnClickListener(v -> {
                // 跳充值
                ActivityNavigator.startForResult(
                        this,
                        WalletOperatorActivity.Companion.createIntent(this, cryptoCurrencyCode, "OTC", 0),
                        REQUEST_CODE_DEPOSIT);

                AnalyticsTracker.track("insufficient_balance _deposit");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // Hiding the view and removing its listener leaves no deposit shortcut once the
            // balance is enough.
            warningTv.setVisibility(View.GONE);
            warningTv.setOnClickListener(null);
        }
    }
}
