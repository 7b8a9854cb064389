/*
 * Collects the first publish step's choices and hands them out through listeners and getters. Each
 * setter writes a field, updates the matching view and notifies the listener for that value.
 * setPaymentType rebuilds the provider and tag checkboxes from asynchronous fetches, and each tick
 * adds or removes its item in the selected lists that getPaymentProviders and getTags return.
 * bindData only records the edited ad's keys, so it must run before setPaymentType for those boxes
 * to appear ticked. The currency must also be set before setPaymentType, since the provider fetch
 * reads it, and bind or createView must run first because every setter writes to the views they
 * look up.
 */
package com.jalnevik.brirolio.ui.ad.publish.form;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiserDetailBean;
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardTagBean;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.ui.ad.publish.AdBaseActivity;
import com.jalnevik.brirolio.ui.ad.publish.component.AdForm;
import com.jalnevik.brirolio.util.GiftCardTagManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * First publish step: the side (BUY/SELL), the crypto currency, the country and its currency, the
 * payment methods (gift card ads: the gift cards, with their tags).
 */
public class AdPaymentForm implements AdForm {
    /** Error code of validate when no payment method is chosen. */
    public static final int ERROR_NO_PAYMENT = 400101;

    /**
     * The owning screen fetches the provider list, resolves strings and shows toasts, so bind or
     * createView must set it before setPaymentType or validate is called.
     */
    private AdBaseActivity<?> activity;
    private RadioGroup rgTradeType;
    private TextView tvCryptoCurrency;
    private TextView tvCountry;
    private TextView tvCurrency;
    private LinearLayout llProviders;
    private LinearLayout llTags;

    private String paymentType;
    private String tradeType;
    private String cryptoCurrency;
    private String countryCode;
    private String currency;
    private final List<PaymentProviderItemBean> providers = new ArrayList<>();
    /**
     * Filled only by checkbox ticks, in tick order, and cleared whenever setPaymentType rebuilds
     * the lists.
     */
    private final List<PaymentProviderItemBean> selectedProviders = new ArrayList<>();
    /**
     * Keys of ticked gift card tags, kept the same way as selectedProviders.
     */
    private final List<String> selectedTags = new ArrayList<>();
    /** The edited ad's payment methods and tags, ticked when their boxes are listed. */
    private final Set<String> adKeys = new HashSet<>();

    private OnValueChangedListener onTradeTypeChangedListener;
    private OnValueChangedListener onCryptoCurrencyChangedListener;
    private OnValueChangedListener onCurrencyChangedListener;
    private OnCountryChangedListener onCountryChangedListener;

    public View createView(AdBaseActivity<?> activity) {
        // The view is inflated without a parent, so its root layout params are not applied and the
        // caller must attach the returned view.
        View view = LayoutInflater.from(activity).inflate(R.layout.ad_publish_form_info, null);
        bindViews(activity, view);
        return view;
    }

    /** Binds the step to its section of the edit screen (EditAdvertiseActivity's layout). */
    @Override
    public void bind(ViewBinding section) {
        // The section's context must be an AdBaseActivity; any other context throws
        // ClassCastException here.
        bindViews((AdBaseActivity<?>) section.getRoot().getContext(), section.getRoot());
    }

    private void bindViews(AdBaseActivity<?> activity, View view) {
        this.activity = activity;
        rgTradeType = view.findViewById(R.id.rg_trade_type);
        tvCryptoCurrency = view.findViewById(R.id.tv_ad_crypto_currency);
        tvCountry = view.findViewById(R.id.tv_ad_country);
        tvCurrency = view.findViewById(R.id.tv_ad_fiat_currency);
        llProviders = view.findViewById(R.id.ll_payment_providers);
        llTags = view.findViewById(R.id.ll_gift_card_tags);
        // The buy button maps to BUY; every other checked id maps to SELL, including -1 when the
        // group is cleared.
        rgTradeType.setOnCheckedChangeListener((group, checkedId) -> setTradeType(checkedId == R.id.rb_ad_buy ? "BUY" : "SELL"));
    }

    public void setTradeType(String tradeType) {
        // Guards against re-entry. The check() call below fires the radio listener, which calls
        // back with the same value and returns here, so the trade type listener hears one change,
        // not two. Repeating the current value notifies nothing.
        if (TextUtils.equals(this.tradeType, tradeType)) return;
        this.tradeType = tradeType;
        rgTradeType.check("BUY".equals(tradeType) ? R.id.rb_ad_buy : R.id.rb_ad_sell);
        if (onTradeTypeChangedListener != null) onTradeTypeChangedListener.onChanged(tradeType);
    }

    public void setCryptoCurrency(String cryptoCurrency) {
        // There is no equality check here, unlike setTradeType, so setting the same value again
        // still notifies the listener.
        this.cryptoCurrency = cryptoCurrency;
        tvCryptoCurrency.setText(cryptoCurrency);
        if (onCryptoCurrencyChangedListener != null) onCryptoCurrencyChangedListener.onChanged(cryptoCurrency);
    }

    /** The currency the ad trades in (the edited ad's own). */
    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
        tvCurrency.setText(currency);
        if (onCurrencyChangedListener != null) onCurrencyChangedListener.onChanged(currency);
    }

    /** The ad's country (code and name) and the currency it trades in. */
    public void setCountryInfo(String countryCode, String countryName, String currency) {
        // Only the country listener hears this, getting the code and currency together; the
        // currency listener is not called even though the currency changes.
        this.countryCode = countryCode;
        this.currency = currency;
        tvCountry.setText(countryName);
        tvCurrency.setText(currency);
        if (onCountryChangedListener != null) onCountryChangedListener.onChanged(countryCode, currency);
    }

    /** GENERAL lists the general payment methods; GIFT_CARD the gift cards and their tags. */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        // Earlier ticks belong to the previous list, so they are dropped before the new boxes
        // arrive; ticks from adKeys come back as the boxes are built.
        selectedProviders.clear();
        selectedTags.clear();
        llProviders.removeAllViews();
        llTags.removeAllViews();
        boolean giftCard = "GIFT_CARD".equals(paymentType);
        llTags.setVisibility(giftCard ? View.VISIBLE : View.GONE);
        // The fetch reads the current currency. Each returned provider gets a box, ticked when its
        // key was among the edited ad's.
        activity.fetchPaymentProviders(paymentType, currency)
                .compose(RxSchedulers.applySingleAsync())
                .subscribe(list -> {
                    providers.clear();
                    providers.addAll(list);
                    for (PaymentProviderItemBean provider : list) {
                        llProviders.addView(checkBox(provider.name, adKeys.contains(provider.key), checked -> {
                            if (checked) selectedProviders.add(provider);
                            else selectedProviders.remove(provider);
                        }));
                    }
                }, Throwable::printStackTrace);
        if (giftCard) {
            // Only the first emission of the tag stream is used, so later updates from the manager
            // add no further boxes.
            GiftCardTagManager.getInstance().getGiftCardTags(activity)
                    .compose(RxSchedulers.applyObservableAsync())
                    .firstElement()
                    .subscribe(tags -> {
                        for (GiftCardTagBean tag : tags) {
                            // The label falls back from the tag's own name, to its string
                            // resource, to its key. For example, a tag with no name but a resource
                            // id shows the localized string.
                            String name = tag.name != null ? tag.name : tag.nameResId != null ? activity.getString(tag.nameResId) : tag.key;
                            llTags.addView(checkBox(name, adKeys.contains(tag.key), checked -> {
                                if (checked) selectedTags.add(tag.key);
                                else selectedTags.remove(tag.key);
                            }));
                        }
                    }, Throwable::printStackTrace);
        }
    }

    private interface OnChecked {
        void onChecked(boolean checked);
    }

    private CheckBox checkBox(String text, boolean ticked, OnChecked onChecked) {
        CheckBox box = new CheckBox(activity);
        box.setText(text);
        // The listener is attached before setChecked so that a pre-ticked box reports itself and
        // lands in the selected list. An unticked box does not change state, so it reports
        // nothing.
        box.setOnCheckedChangeListener((button, checked) -> onChecked.onChecked(checked));
        box.setChecked(ticked);
        return box;
    }

    /**
     * Fills the step with the edited ad: its country, and its payment methods and tags, ticked as
     * setPaymentType's lists come in.
     */
    @Override
    public void bindData(AdvertiserDetailBean advertisement) {
        // Only the country code and the keys are taken; the views and the other fields are not
        // filled here.
        countryCode = advertisement.country_code;
        adKeys.clear();
        if (advertisement.payment_providers != null) {
            // Provider keys and tag keys share one set, so a tag key equal to a provider key ticks
            // both boxes.
            for (PaymentProviderItemBean provider : advertisement.payment_providers) adKeys.add(provider.key);
        }
        if (advertisement.tags != null) adKeys.addAll(advertisement.tags);
    }

    /** 0 when the step is complete; otherwise an error code, and the reason is shown. */
    public int validate() {
        // Only providers are checked, so a gift card ad with no tags ticked still passes.
        if (selectedProviders.isEmpty()) {
            activity.showToast(activity.getString(R.string.otc_ad_publish_payment_least_one));
            return ERROR_NO_PAYMENT;
        }
        return 0;
    }

    public void setOnTradeTypeChangedListener(OnValueChangedListener listener) {
        onTradeTypeChangedListener = listener;
    }

    public void setOnCryptoCurrencyChangedListener(OnValueChangedListener listener) {
        onCryptoCurrencyChangedListener = listener;
    }

    public void setOnCountryChangedListener(OnCountryChangedListener listener) {
        onCountryChangedListener = listener;
    }

    public void setOnCurrencyChangedListener(OnValueChangedListener listener) {
        onCurrencyChangedListener = listener;
    }

    @Override
    public String getTradeType() {
        return tradeType;
    }

    @Override
    public String getCryptoCurrency() {
        return cryptoCurrency;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String getFiatCurrency() {
        return currency;
    }

    /** The chosen payment methods, in the order they were ticked. */
    @Override
    public List<PaymentProviderItemBean> getPaymentProviders() {
        // The list itself is returned, so later ticks show up in what the caller holds.
        return selectedProviders;
    }

    /** The chosen gift card tags' keys. */
    public List<String> getTags() {
        return selectedTags;
    }

    /** A region picked for the ad: it becomes the ad's country; its currency stays. */
    @Override
    public void setRegion(String regionCode, String regionName, String countryCode) {
        // The region code takes the country code's place and the current currency is passed back,
        // so the country listener fires with an unchanged currency. The third argument is not
        // read.
        setCountryInfo(regionCode, regionName, currency);
    }

    /** This form lists no ads, so it has no country filter. */
    @Override
    public void setFilterCountry(String countryCode) {
    }
}
