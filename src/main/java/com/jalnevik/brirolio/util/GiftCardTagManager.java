package com.jalnevik.brirolio.util;

import android.content.Context;
import android.view.ViewGroup;

import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardTagBean;
import com.jalnevik.brirolio.utils.PaymentManager;
import com.jalnevik.brirolio.utils.PaymentUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Payment providers and gift card tags for the ad screens, over the lists {@link PaymentUtils}
 * loads and caches (server first, built-in lists as fallback).
 */
public final class GiftCardTagManager {
    private static final GiftCardTagManager INSTANCE = new GiftCardTagManager();

    private GiftCardTagManager() {
    }

    public static GiftCardTagManager getInstance() {
        return INSTANCE;
    }

    /** Adds the tags of a gift card ad after the views the layout already holds ({@link PaymentManager#renderTags}). */
    public static void addTagViews(ViewGroup layout, List<String> tags) {
        PaymentManager.getInstance().renderTags(layout, tags);
    }

    public Observable<List<GiftCardTagBean>> getGiftCardTags(Context context) {
        return PaymentUtils.getGiftCardTagList(context);
    }

    /** Every provider, general and gift card. */
    public Single<List<PaymentProviderItemBean>> getPaymentProviders(Context context) {
        return PaymentUtils.getPaymentList(context).firstOrError().map(groups -> {
            List<PaymentProviderItemBean> all = new ArrayList<>();
            for (List<PaymentProviderItemBean> group : groups.values()) all.addAll(group);
            return all;
        });
    }

    /** The general (non gift card) providers; the list does not depend on the currency or country. */
    public Single<List<PaymentProviderItemBean>> getPaymentProviders(Context context, String currencyOrCountry) {
        return group(context, "GENERAL");
    }

    public Single<List<PaymentProviderItemBean>> getGiftCardProviders(Context context) {
        return group(context, "GIFT_CARD");
    }

    private Single<List<PaymentProviderItemBean>> group(Context context, String paymentType) {
        return PaymentUtils.getPaymentList(context).firstOrError().map((Map<String, List<PaymentProviderItemBean>> groups) -> {
            List<PaymentProviderItemBean> list = groups.get(paymentType);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        });
    }

    /** Built-in icon of a provider key, or -1. */
    public int getIconRes(String key) {
        return PaymentUtils.getLocalPaymentIconRes(key);
    }

    /** Short name of a provider (a gift card's from the providers {@link PaymentManager} loads at start); the key itself before the list has loaded. */
    public String getPaymentName(String key) {
        String name = PaymentManager.getInstance().getGiftCardAbbreviatedName(key);
        return name.isEmpty() ? PaymentUtils.getPaymentAbbreviatedName(key) : name;
    }

    public String getTagName(String key) {
        return PaymentUtils.getPaymentAbbreviatedName(key);
    }
}
