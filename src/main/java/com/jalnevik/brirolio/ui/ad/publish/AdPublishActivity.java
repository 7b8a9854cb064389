/*
 * Runs the multi-step screen for publishing an advertisement: a payment-type page (general or gift
 * card), then three form panels for payment info, amounts and terms. currentStep drives the
 * screen: -1 shows the type selector, and 0 to 2 pick which view from stepPanels sits in the
 * scroll view. goToStep moves currentStep and animates the progress bar and step markers.
 * onNextClick validates whatever is on screen before it advances, and on the last panel publishAd
 * gathers values from all three forms into one AdPublishRequest for the general or gift-card
 * endpoint. The forms reach each other through listeners set in initSteps, so a trade type or
 * currency picked on the first panel flows on to the amount and terms panels.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.binding.AdPublishBinding;
import com.jalnevik.brirolio.binding.AdPublishContentBinding;
import com.jalnevik.brirolio.binding.AdPublishTypeBinding;
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.data.country.CountryRepository;
import app.prefs.CountryPrefs;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.request.AdPublishRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdPublishResponse;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.LogErrorObserver;
import com.jalnevik.brirolio.support.country.CountryBean;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer;
import com.jalnevik.brirolio.ui.account.security.SetPaymentPasswordActivity;
import com.jalnevik.brirolio.ui.ad.publish.form.AdAmountForm;
import com.jalnevik.brirolio.ui.ad.publish.form.AdPaymentForm;
import com.jalnevik.brirolio.ui.ad.publish.form.AdPublishTermsStep;
import com.jalnevik.brirolio.ui.common.WebActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.util.AdPublishNavigator;
import com.jalnevik.brirolio.ui.ad.publish.vm.BasePublishViewModel;
import com.jalnevik.brirolio.utils.TypeTransformUtils;
import com.jalnevik.brirolio.view.TitleView;
import com.jalnevik.brirolio.view.dialog.DialogUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * 发布广告界面
 */

public class AdPublishActivity extends AdBaseActivity<AdPublishBinding> {
  /**
   * Keys under which createIntent and newIntent store the launch arguments that readIntentExtras
   * reads back.
   */
  private static final String AD_TYPE_EXTRA = "ad_type";
  private static final String PAYMENT_TYPE_EXTRA = "ad_payment_type";
  private static final String CRYPTO_CURRENCY_EXTRA = "crypto_currency";
  private static final String COUNTRY_CODE_EXTRA = "country_code";

  private AdPublishBinding binding;
  private AdPublishContentBinding contentBinding;
  private AdPublishTypeBinding typeBinding;

  /**
   * The selected payment type, GENERAL or GIFT_CARD, is set only by selectPaymentType and returned
   * by getAdType, so the forms and the request builder see the same value.
   */
  private String paymentType;
  /**
   * Launch values resolved in readIntentExtras: adType is the trade side (BUY or SELL) and
   * cryptoCurrency the coin, and both are forced for gift cards.
   */
  private String adType;
  private String cryptoCurrency;
  private String countryCode;

  /**
   * Payment type from the intent, or GENERAL, applied once in initSteps through selectPaymentType.
   */
  private String initialPaymentType;
  /**
   * These are parallel arrays of length three indexed by step: the numbered markers, their labels
   * and the panel views that goToStep swaps into the scroll view.
   */
  private TextView[] stepViews;
  private TextView[] stepLabels;
  private View[] stepPanels;
  /**
   * onCreate sets both to -1, so -1 means the type page and 0 to 2 mean a form panel.
   */
  private int firstStep = 0;
  private int currentStep = 0;
  /**
   * This guard lets loadCountryAndTrade do its work only once after each payment type selection,
   * and selectPaymentType clears it.
   */
  private boolean dataLoading = false;

  /**
   * The three panels are created in initSteps in step order, and their views sit at stepPanels[0],
   * [1] and [2].
   */
  private AdPaymentForm infoStep;
  private AdAmountForm amountStep;
  private AdPublishTermsStep termsStep;

  // ButterKnife's fields (AdPublishActivity_ViewBinding); this screen binds its views through AdPublishBinding.
  RadioGroup rgSelectPaymentType;
  View adCurrencyView;
  RadioButton rbtnAdCurrency;
  TextView tvAdCurrency;
  TextView tvAdCurrencyDesc;
  View adGiftCardView;
  RadioButton rbtnAdGiftCard;
  TextView tvAdGiftCard;
  TextView tvAdGiftCardDesc;
  View settingsView;
  View viewTopSpace;
  ProgressBar progressStep;
  ScrollView svContent;
  Button btnCommit;
  TextView[] tvSteps;
  TextView[] tvStepDesc;

  /**
   * Back from the type page closes the screen; from a panel it moves one step back, so back from
   * panel 0 returns to the type page instead of finishing.
   */
  private void goBackOrFinish() {
    if (currentStep == firstStep) {
      finish();
    } else {
      goToStep(-1);
    }
  }

  /**
   * 读取入口参数
   */
  private void readIntentExtras() {
    Intent intent = getIntent();
    String countryCode = CountryPrefs.getCountryCode();
    // A missing payment type extra means GENERAL.
    if (intent.hasExtra(PAYMENT_TYPE_EXTRA)) {
      initialPaymentType = intent.getStringExtra(PAYMENT_TYPE_EXTRA);
    } else {
      this.initialPaymentType = "GENERAL";
    }
    // Gift-card ads can only sell, so the trade type extra is ignored for them; other ads take the
    // extra or fall back to BUY.
    if (TextUtils.equals(initialPaymentType, "GIFT_CARD")) {
      this.adType = "SELL";
    } else if (intent.hasExtra(AD_TYPE_EXTRA)) {
      this.adType = intent.getStringExtra(AD_TYPE_EXTRA);
    } else {
      this.adType = "BUY";
    }

    // A stored country code wins over the country extra; the extra is used only when nothing is
    // stored, and CN is the last fallback.
    if (!TextUtils.isEmpty(countryCode)) {
      this.countryCode = countryCode;
    } else if (intent.hasExtra(COUNTRY_CODE_EXTRA)) {
      this.countryCode = intent.getStringExtra(COUNTRY_CODE_EXTRA);
    } else {
      this.countryCode = "CN";
    }

    // Gift cards always use BTC, whatever the currency extra says; for example, GIFT_CARD with
    // currency ETH still gives BTC.
    if (initialPaymentType.equals("GIFT_CARD")) {
      this.cryptoCurrency = "BTC";
    } else if (intent.hasExtra(CRYPTO_CURRENCY_EXTRA)) {
      this.cryptoCurrency = intent.getStringExtra(CRYPTO_CURRENCY_EXTRA);
    } else {
      this.cryptoCurrency = "BTC";
    }
  }

  /**
   * Tapping either card selects that type at once, updating the views and form types without
   * changing step.
   */
  private void bindPaymentTypeListeners() {
    typeBinding.layoutGeneral.setOnClickListener(v -> {
      selectPaymentType("GENERAL");
    });
    typeBinding.layoutGiftCard.setOnClickListener(v -> {
      selectPaymentType("GIFT_CARD");
    });
  }

  private void loadCountryAndTrade() {
    // Every goToStep into a panel calls this, but after the first call it returns early until
    // selectPaymentType resets dataLoading, so moving between panels neither refetches the country
    // nor resets the forms.
    if (dataLoading) {
      return;
    }
    dataLoading = true;
    infoStep.setTradeType(adType);
    // Gift-card ads use BTC even if the intent brought another coin.
    String cryptoCurrency = TextUtils.equals(paymentType, "GIFT_CARD") ?
        "BTC" : this.cryptoCurrency;
    infoStep.setCryptoCurrency(cryptoCurrency);
    // Refreshes the balance warning from the values just pushed into the first form.
    updateBalanceWarning(cryptoCurrency, adType);

    // Runs on the async schedulers and is bound to the activity lifecycle; errors are left to
    // LogErrorObserver.
    CountryRepository.getCountry(AdPublishActivity.this, countryCode)
        .compose(RxSchedulers.applyObservableAsync())
        .compose(bindToLifecycle()).subscribe(new LogErrorObserver<CountryBean>() {
      @Override
      public void onNext(CountryBean bean) {
        // A publish currency saved in preferences overrides the fetched country's own currency,
        // which is used only when none is saved.
        String tradeCountryCode = CountryPrefs.getPublishCurrency();
        tradeCountryCode = TextUtils.isEmpty(tradeCountryCode) ? bean.currency : tradeCountryCode;
        infoStep.setCountryInfo(bean.countryCode, bean.name, tradeCountryCode);
      }
    });
  }

  private void initSteps() {
    // The bindings must be assigned before bindPaymentTypeListeners and selectPaymentType, which
    // both use typeBinding.
    contentBinding = binding.layoutContent;
    typeBinding = binding.layoutType;
    bindPaymentTypeListeners();

    // Progress runs from 0 to 100, and goToStep maps steps 0, 1 and 2 to 0, 50 and 100.
    contentBinding.progressBar.setMax(100);
    stepViews = new TextView[]{binding.layoutContent.tvStep1, contentBinding.tvStep2, contentBinding.tvStep3};
    stepLabels = new TextView[]{contentBinding.tvStep1Label, contentBinding.tvStep2Label, contentBinding.tvStep3Label};
    // Same length as stepViews, so a new panel also needs a marker and a label, and goToStep's
    // progress formula divides by this length minus one.
    stepPanels = new View[stepViews.length];

    infoStep = new AdPaymentForm();
    stepPanels[0] = infoStep.createView(this);

    amountStep = new AdAmountForm();
    stepPanels[1] = amountStep.createView(this);

    termsStep = new AdPublishTermsStep();
    stepPanels[2] = termsStep.createView(this);
    // Hands the first two forms to the base class through its adForm and priceView fields.
    adForm = infoStep;
    priceView = amountStep;

    // A new trade type on the first panel reaches the amount and terms panels and the title, but
    // the balance warning is refreshed only once a coin is chosen.
    infoStep.setOnTradeTypeChangedListener(tradeType -> {
      amountStep.setTradeType(tradeType);
      termsStep.setTradeType(tradeType);
      if (!TextUtils.isEmpty(infoStep.getCryptoCurrency())) {
        updateBalanceWarning(infoStep.getCryptoCurrency(), tradeType);
      }
      setTitleText(tradeType);
    });
    // For a new coin, the warning needs both values, so it waits until a trade type exists.
    infoStep.setOnCryptoCurrencyChangedListener(currency -> {
      if (!TextUtils.isEmpty(infoStep.getTradeType())) {
        updateBalanceWarning(currency, infoStep.getTradeType());
      }
    });
    // Picking a country or a currency on the first panel sets the fiat currency on the amount
    // panel.
    infoStep.setOnCountryChangedListener((country, currency) -> amountStep.setCurrency(currency));
    infoStep.setOnCurrencyChangedListener(currency -> amountStep.setCurrency(currency));

    // Applies the launch payment type, and any value other than GENERAL or GIFT_CARD throws here.
    selectPaymentType(initialPaymentType);

    typeBinding.tvAdGuide.setOnClickListener(view -> {
      openAdGuide();
    });

    typeBinding.tvGiftCardGuide.setOnClickListener(view -> {
      openGiftCardGuide();
    });

    binding.btnNext.setOnClickListener(view -> {
      onNextClick();
    });
  }

  /**
   * Like newIntent, but empty arguments are left out, so the screen falls back to its defaults
   * (GENERAL, BUY, BTC, the stored country).
   */
  public static Intent createIntent(Context context, String paymentType, String adType, String currency, String country) {
    Intent intent = new Intent(context, AdPublishActivity.class);
    if (!TextUtils.isEmpty(paymentType)) intent.putExtra(PAYMENT_TYPE_EXTRA, paymentType);
    if (!TextUtils.isEmpty(adType)) intent.putExtra(AD_TYPE_EXTRA, adType);
    if (!TextUtils.isEmpty(currency)) intent.putExtra(CRYPTO_CURRENCY_EXTRA, currency);
    if (!TextUtils.isEmpty(country)) intent.putExtra(COUNTRY_CODE_EXTRA, country);
    return intent;
  }

  /**
   * Strict variant: every argument must be non-empty or it throws IllegalArgumentException; for
   * example, a null country throws even when the rest is set.
   */
  public static Intent newIntent(Context context, String paymentType, String adType, String currency, String country) {
    if (TextUtils.isEmpty(paymentType) || TextUtils.isEmpty(adType) || TextUtils.isEmpty(currency) || TextUtils.isEmpty(country)) {
      throw new IllegalArgumentException("Arguments error");
    }
    Intent intent = new Intent(context, AdPublishActivity.class);
    intent.putExtra(AdPublishActivity.PAYMENT_TYPE_EXTRA, paymentType);
    intent.putExtra(AdPublishActivity.AD_TYPE_EXTRA, adType);
    intent.putExtra(AdPublishActivity.CRYPTO_CURRENCY_EXTRA, currency);
    intent.putExtra(AdPublishActivity.COUNTRY_CODE_EXTRA, country);
    return intent;
  }

  /**
   * 下一步骤处理
   */
  private void onNextClick() {
    switch (currentStep) {
      // On the type page the user must be logged in and have a payment password. If either is
      // missing the screen stays put, the matching page opens 500 ms after the toast, and 400001
      // or 400003 is tracked.
      case -1: {
        if (!CoinAccountManager.getInstance().isLoggedIn()) {
          showToast(getString(R.string.account_publish_tip));
          mainHandler.postDelayed(() -> ActivityNavigator.startIntent(this, LoginRegisterContainer.newIntent(this, "LOGIN", null, null)), 500);
          AnalyticsTracker.trackAdPublish(paymentType, "ad_publish_step1", 400001);
        } else if (!CoinAccountManager.getInstance().isPaymentPasswordSet()) {
          showToast(getString(R.string.account_publish_tip2));
          mainHandler.postDelayed(() -> ActivityNavigator.startIntent(AdPublishActivity.this, SetPaymentPasswordActivity.newIntent(AdPublishActivity.this)), 500);
          AnalyticsTracker.trackAdPublish(paymentType, "ad_publish_step1", 400003);
        } else {
          // getPaymentMethod returns the first form's trade type, so the title shows buy or sell
          // before panel 0 appears.
          String paymentMethod = getPaymentMethod();
          if (paymentMethod != null) {
            setTitleText(paymentMethod);
          }
          goToStep(1);
          AnalyticsTracker.trackAdPublish(paymentType, "ad_publish_step1", 0);
        }
      }
      break;
      // On panel 0 the balance check runs first and the form is validated only if it passes; the
      // first nonzero code stops the move.
      case 0: {
        int errorCode = validateBalance(infoStep.getCryptoCurrency(), infoStep.getTradeType());
        if (errorCode == 0) {
          errorCode = infoStep.validate();
        }
        if (errorCode == 0) {
          // The price ranking is loaded and the amount form is bound to the payment type, country
          // and fiat currency before it is shown.
          loadAdPriceRank();
          amountStep.bind(getAdType(), infoStep.getCountryCode(), infoStep.getCurrency());
          goToStep(1);
        }
        // Tracked whether or not the step passed, with 0 meaning it passed.
        AnalyticsTracker.trackAdPublish(paymentType, "ad_publish_step2", errorCode);
      }
      break;
      case 1: {
        // The amount rules depend on both the payment type and the trade side.
        int errorCode = amountStep.validate(getAdType(), infoStep.getTradeType());
        if (errorCode == 0) {
          goToStep(1);
        }
        AnalyticsTracker.trackAdPublish(paymentType, "ad_publish_step3", errorCode);
      }
      break;
      // On the last panel valid terms lead to publishAd, which tracks success or server failure
      // itself; only a local validation error is tracked here.
      case 2: {
        int errorCode = termsStep.validate();
        if (errorCode == 0) {
          publishAd();
        } else {
          AnalyticsTracker.trackAdPublish(paymentType, "ad_publish_step4", errorCode);
        }
      }
      break;
      default:
        // Any step outside -1 to 2 throws.
        throw new IllegalArgumentException("Unsupported step:" + currentStep);
    }
  }

  /**
   * 打开发广告教程
   */
  private void openAdGuide() {
    // Opens the guide in WebActivity with an empty title, at a path under the configured web host.
    ActivityNavigator.startIntent(AdPublishActivity.this, WebActivity.newIntent(AdPublishActivity.this, "",
        AppConfig.getWebHost() + "w/user-guide/how-to-post-an-otc-offer"));
    AnalyticsTracker.track("publish_ad_page_ad_course_click");
  }

  /**
   * 打开发礼品卡广告教程
   */
  private void openGiftCardGuide() {
    // Works like openAdGuide, with the gift-card guide path and its own tracking event.
    ActivityNavigator.startIntent(AdPublishActivity.this, WebActivity.newIntent(AdPublishActivity.this, "",
        AppConfig.getWebHost() + "w/user-guide/how-to-post-a-giftcard-offer"));
    AnalyticsTracker.track("publish_ad_giftcard_guide_click");
  }

  /*
   * 发布广告
   */
  private void publishAd() {
    // Both callbacks below dismiss this loading dialog.
    showLoading();
    final AdPublishRequest request = new AdPublishRequest();
    final String tradeType = infoStep.getTradeType();
    // TypeTransformUtils converts the form's trade type before it goes into the request.
    request.trade_type = TypeTransformUtils.advertisementType2TradeType(tradeType);
    request.crypto_currency = infoStep.getCryptoCurrency();
    request.currency = infoStep.getCurrency();
    // getAdType returns the payment type, not the trade side.
    final boolean giftCard = "GIFT_CARD".equals(getAdType());
    if (giftCard) {
      // A gift-card ad carries a single provider, so only the first selected provider's key is
      // sent, with tags and a discount rate in place of a margin.
      request.payment_provider = infoStep.getPaymentProviders().get(0).key;
      request.tags = infoStep.getTags();
      request.discount_rate = amountStep.getDiscountRate();
      // Either a fixed list of amounts or a min/max range is sent, never both.
      if (amountStep.isExactAmount()) {
        request.exact_amounts = amountStep.getExactAmounts();
      } else {
        request.min_amount = amountStep.getMinAmount();
        request.max_amount = amountStep.getMaxAmount();
      }
    } else {
      // General ads send the country and every selected provider key in order; for example, two
      // selected providers give a two-element payment_providers array.
      request.country_code = infoStep.getCountryCode();
      List<PaymentProviderItemBean> beanList = infoStep.getPaymentProviders();
      request.payment_providers = new String[beanList.size()];
      for (int i = 0; i < beanList.size(); i++) {
        request.payment_providers[i] = beanList.get(i).key;
      }
      request.margin = amountStep.getMargin();
      request.min_amount = amountStep.getMinAmount();
      request.max_amount = amountStep.getMaxAmount();
    }
    // Buy ads cap the price and set a payment window, while sell ads set a price floor.
    final boolean forBuy = "BUY".equals(tradeType);
    if (forBuy) {
      request.max_price = amountStep.getMaxPrice();
      request.payment_window_minutes = amountStep.getPaymentWindowMinutes();
    } else {
      request.min_price = amountStep.getMinPrice();
    }
    request.message = termsStep.getMessage();
    request.require_identification = termsStep.getRequireIdentification();
    // Always false from this screen.
    request.require_trusted_by_advertiser = false;
    request.opening_hours = termsStep.getOpeningHours();

    // The message resource passed with the request is picked by the trade side.
    int message;
    if (forBuy) {
      message = R.string.auth_face_challenge_before_operator_publish_ad_buy;
    } else {
      message = R.string.auth_face_challenge_before_operator_publish_ad_sell;
    }
    (giftCard ? advertiseApi.publishGiftCardAdvertisement(request, message)
        :
        advertiseApi.publishAdvertisement(request.toPublishMap(), message))
        .compose(RxSchedulers.applySingleAsync())
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new ResponseCallback<AdPublishResponse, Response<AdPublishResponse>>() {
          @Override
          public void onSuccess(AdPublishResponse data) {
            // The subscription lasts until onDestroy. The toast shows first, and navigation and
            // finish wait 800 ms; request.country_code is filled only on the general path.
            dismissLoadingDialog();
            showToast(getResources().getString(R.string.published));
            mainHandler.postDelayed(() -> {
              AdPublishNavigator.navigateAfterPublish(AdPublishActivity.this, giftCard, tradeType, request.crypto_currency, request.country_code, request.currency);
              finish();
            }, 800L);
            AnalyticsTracker.trackAdPublish(paymentType, "ad_publish_step4", 0);
          }

          @Override
          public void onError(Throwable e) {
            dismissLoadingDialog();
            // Server errors carry a code, which is tracked; codes 3006, 3012 and 3013 are shown in
            // a message dialog and skip the toast.
            if (e instanceof ResponseException) {
              ResponseException responseException = (ResponseException) e;
              AnalyticsTracker.trackAdPublish(paymentType, "ad_publish_step4",
                  responseException.getCode());
              if (responseException.getCode() == 3006 ||
                  responseException.getCode() == 3012 ||
                  responseException.getCode() == 3013) {
                DialogUtils.showMessageOnlyDialog(AdPublishActivity.this, responseException.getMessage());
                return;
              }
            } else {
              // Errors without a server code are tracked as 400000, and each path that does not
              // return ends in a toast with the error message.
              AnalyticsTracker.trackAdPublish(paymentType, "ad_publish_step4", 400000);
            }
            showToast(e.getMessage());
          }
        });
  }

  /**
   * 广告支付类型选择操作（普通和礼品卡）
   *
   * @param payType GENERAL 或 GIFT_CARD
   */
  private void selectPaymentType(String payType) {
    // Each branch repaints both cards so that exactly one looks selected, then passes the type to
    // the first two forms.
    switch (payType) {
      case "GENERAL":
        typeBinding.layoutGeneral.setBackgroundColor(getResources().getColor(R.color.blue_8));
        typeBinding.rbGeneral.setChecked(true);
        typeBinding.tvGeneralTitle.setTextColor(getResources().getColor(R.color.blue_primary));
        typeBinding.tvGeneralDesc.setTextColor(getResources().getColor(R.color.dark_primary));

        typeBinding.layoutGiftCard.setBackgroundColor(getResources().getColor(R.color.white));
        typeBinding.rbGiftCard.setChecked(false);
        typeBinding.tvGiftCardTitle.setTextColor(getResources().getColor(R.color.dark_primary));
        typeBinding.tvGiftCardDesc.setTextColor(getResources().getColor(R.color.dark_9));

        infoStep.setPaymentType("GENERAL");
        amountStep.setPaymentType("GENERAL");
        break;
      case "GIFT_CARD":
        typeBinding.layoutGeneral.setBackgroundColor(getResources().getColor(R.color.white));
        typeBinding.rbGeneral.setChecked(false);
        typeBinding.tvGeneralTitle.setTextColor(getResources().getColor(R.color.dark_primary));
        typeBinding.tvGeneralDesc.setTextColor(getResources().getColor(R.color.dark_9));

        typeBinding.layoutGiftCard.setBackgroundColor(getResources().getColor(R.color.blue_8));
        typeBinding.rbGiftCard.setChecked(true);
        typeBinding.tvGiftCardTitle.setTextColor(getResources().getColor(R.color.blue_primary));
        typeBinding.tvGiftCardDesc.setTextColor(getResources().getColor(R.color.dark_primary));

        infoStep.setPaymentType("GIFT_CARD");
        amountStep.setPaymentType("GIFT_CARD");
        break;
      default:
        throw new IllegalArgumentException("Unsupported advertisement payment type:" + payType);
    }
    // Clearing dataLoading makes the next panel entry reload country and trade data for the new
    // type.
    this.paymentType = payType;
    dataLoading = false;
    // The explain dialog gets the launch country and coin, not the values chosen in the forms.
    showExplainDialog(countryCode, cryptoCurrency);
  }

  /**
   * 页面流程切换
   *
   * @param stepSwitch 1表示向前 -1表示向后
   */
  private void goToStep(int stepSwitch) {
    // 更新发布广告的索引
    currentStep += stepSwitch;
    // Below 0 is the type page, which gets its own title, shows the selector and hides the panels,
    // with no progress or marker update.
    if (currentStep < 0) {
      binding.titleView.setTextCenter(getString(R.string.otc_ad_publish));
      typeBinding.layoutTypeSelect.setVisibility(View.VISIBLE);
      contentBinding.layoutSteps.setVisibility(View.GONE);
    } else {
      typeBinding.layoutTypeSelect.setVisibility(View.GONE);
      contentBinding.layoutSteps.setVisibility(View.VISIBLE);
      // Called on every panel entry, but it does work only after a new payment type.
      loadCountryAndTrade();
      // Gives the percent through the three panels with integer division: steps 0, 1 and 2 give 0,
      // 50 and 100.
      int newProgress = currentStep * 100 / (stepViews.length - 1);
      // A switch of 0 redraws without moving: progress is set at once, and markers up to the
      // current step turn blue while the rest turn grey.
      if (stepSwitch == 0) {
        contentBinding.progressBar.setProgress(newProgress);
        for (int i = 0; i < stepViews.length; i++) {
          if (i <= currentStep) {
            stepViews[i].setBackgroundResource(R.drawable.shape_oval_blue);
            stepLabels[i].setTextColor(getResources().getColor(R.color.dark_9));
          } else {
            stepViews[i].setBackgroundResource(R.drawable.shape_oval_grey);
            stepLabels[i].setTextColor(getResources().getColor(R.color.grey_5));
          }
        }
      } else {
        // Otherwise the bar animates to the new value over 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofInt(contentBinding.progressBar, "progress",
            newProgress).setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationStart(Animator animation) {
            // 返回上层时显示灰色图标
            if (stepViews != null && stepSwitch < 0 && currentStep >= 0) {
              // With stepSwitch -1 the loop runs once with i = -1 and greys marker currentStep +
              // 1, the panel being left; for example, going back from 2 to 1 greys marker 2 as the
              // bar starts.
              for (int i = stepSwitch; i < 0; i++) {
                stepViews[currentStep - i].setBackgroundResource(R.drawable.shape_oval_grey);
                stepLabels[currentStep - i].setTextColor(getResources().getColor(R.color.grey_5));
              }
            }
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            // 进入下层时显示蓝色图标
            if (stepViews != null && stepSwitch > 0 && currentStep >= 0) {
              // With stepSwitch 1 the loop runs once with i = 0, so the new step's marker turns
              // blue when the bar arrives; for example, going from 0 to 1 colours marker 1 after
              // 300 ms.
              for (int i = stepSwitch - 1; i >= 0; i--) {
                stepViews[currentStep - i].setBackgroundResource(R.drawable.shape_oval_blue);
                stepLabels[currentStep - i].setTextColor(getResources().getColor(R.color.dark_9));
              }
            }
          }
        });
        animator.start();
      }
      // Only the current panel stays attached, and stepPanels keeps the others, so a panel
      // re-added later is the same view object.
      contentBinding.scrollView.removeAllViews();
      contentBinding.scrollView.addView(stepPanels[currentStep]);
    }
    // On the last panel the button reads as publish; on the type page and the other panels it
    // reads next.
    if (currentStep == stepPanels.length - 1) {
      binding.btnNext.setText(R.string.otc_ad_publish);
    } else {
      binding.btnNext.setText(R.string.next);
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The balance check reads the account thresholds that BasePublishViewModel loads and keeps.
    new ViewModelProvider(this).get(BasePublishViewModel.class);
    binding = getBinding();
    // Starts on the type page.
    firstStep = -1;
    currentStep = -1;
    // Extras must be read before initSteps, which applies initialPaymentType and uses the resolved
    // country and coin.
    readIntentExtras();
    initSteps();
    // Draws the start state without moving; currentStep is still -1, so the type page shows.
    goToStep(0);
    AnalyticsTracker.trackScreenView("ad_publish");
  }

  @Override
  public void initViews() {
    // 滚动到内容底部
    mainHandler.post(() -> contentBinding.scrollView.fullScroll(View.FOCUS_DOWN));
  }

  @Override
  public TitleView getTitleView() {
    return binding.titleView;
  }

  @Override
  public TextView getBalanceWarningView() {
    return contentBinding.tvBalanceWarning;
  }

  /** The commit button of ButterKnife's binding: the next step, as btnNext. */
  void onClickCommit() {
    onNextClick();
  }

  /**
   * The title back button behaves like the system back key.
   */
  public void onBackClick(View v) {
    goBackOrFinish();
  }

  @Override
  public void onBackPressed() {
    // super is not called, so back walks through the panels and the activity finishes only through
    // goBackOrFinish.
    goBackOrFinish();
  }

  @Override
  public boolean isExplainShown() {
    // Always false here.
    return false;
  }

  @Override
  public String getAdType() {
    // Returns the payment type, GENERAL or GIFT_CARD, which publishAd and onNextClick use to tell
    // gift-card ads apart.
    return paymentType;
  }

  @Override
  public String getPaymentMethod() {
    // Returns the first form's trade type.
    return infoStep.getTradeType();
  }

  @Override
  public String getPriceType() {
    // Returns the first form's crypto currency.
    return infoStep.getCryptoCurrency();
  }

  @Override
  public void setTitleText(String type) {
    // Types other than BUY and SELL leave the title unchanged.
    switch (type) {
      case "BUY":
        binding.titleView.setTextCenter(getString(R.string.otc_ad_publish_title_buy_ad));
        break;
      case "SELL":
        binding.titleView.setTextCenter(getString(R.string.otc_ad_publish_title_sell_ad));
        break;
    }
  }
}
