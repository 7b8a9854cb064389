/*
 * Keeps the catalogue of payment methods and gift-card tags in static caches and renders them into
 * views. getPaymentList and getGiftCardTagList return their cache when it is filled and marked
 * valid. Otherwise they fetch from the server through RetrofitClient, and on any upstream error
 * they fall back to lists built from string resources. The payment cache is held twice, as lists
 * grouped by payment_type and as a map by key, and both are rebuilt together.
 * getPaymentAbbreviatedName and getTagString read these caches, so their results depend on whether
 * a fetch or fallback has run.
 */
package com.jalnevik.brirolio.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardTagBean;
import com.jalnevik.brirolio.lib.utils.DensityUtils;
import com.jalnevik.brirolio.lib.widget.PaymentTypeView;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.sdk.ImageLoader;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is static, so every caller reads and mutates the same caches.
 */
public class PaymentUtils {

    /**
     * Payment lists grouped by payment_type, such as "GENERAL" and "GIFT_CARD" from the native
     * fallback or whatever types the server returns. getPaymentList emits this exact map instance,
     * so subscribers see later clears and refreshes in place.
     */
    private static Map<String, List<PaymentProviderItemBean>> paymentListCache = new HashMap<>();

    /**
     * Lookup by payment key, filled alongside paymentListCache. A key put more than once keeps the
     * last bean. In the native fallback, "OTHER" is added first as a general method and then as a
     * gift card, so it maps to the gift-card entry.
     */
    private static Map<String, PaymentProviderItemBean> paymentsMap = new HashMap<>();

    /**
     * True until a server fetch succeeds, and true again after clearPaymentList. The native
     * fallback leaves it true, so a later getPaymentList still tries the network.
     */
    private static boolean paymentCacheInvalid = true;


    /**
     * Maps a payment key to a bundled drawable and returns -1 for any key not listed, so callers
     * can fall back to a remote icon. type must not be null, since a switch on a null String
     * throws NullPointerException.
     */
    public static int getLocalPaymentIconRes(String type) {
        switch (type) {
            case "ALIPAY":
                return R.drawable.payment_alipay;
            case "AMAZON_GIFT_CARD":
                return R.drawable.payment_amazon_gift_card;
            case "ADVCASH":
                return R.drawable.payment_advcash;
            case "CASH":
                return R.drawable.payment_cash;
            case "CASH_DEPOSIT":
                return R.drawable.payment_cash_deposit;
            case "EBAY_GIFT_CARD":
                return R.drawable.payment_ebay_gift;
            case "EPAY":
                return R.drawable.payment_epay;
            case "GOOGLE_PLAY_GIFT_CARD":
                return R.drawable.payment_google_play;
            case "ITUNES_GIFT_CARD":
                return R.drawable.payment_itunes_gift_card;
            case "KAKAO_PAY":
                return R.drawable.payment_kakaopay;
            case "MONEYGRAM":
                return R.drawable.payment_moneygram;
            case "NATIONAL_BANK":
                return R.drawable.payment_national_bank;
            case "OTHER":
                return R.drawable.payment_other;
            case "PAYPAL":
                return R.drawable.payment_paypal;
            case "PAYTM":
                return R.drawable.payment_paytm;
            case "PAYEER":
                return R.drawable.payment_payeer;
            case "PERFECT_MONEY":
                return R.drawable.payment_perfect_money;
            case "SEPA":
                return R.drawable.payment_sepa;
            case "SEPHORA_GIFT_CARD":
                return R.drawable.payment_sephora;
            case "STEAM_WALLET_GIFT_CARD":
                return R.drawable.payment_steam;
            case "WALMART_GIFT_CARD":
                return R.drawable.payment_walmart_gift;
            case "WESTERN_UNION":
                return R.drawable.payment_western_union;
            case "WECHAT_PAY":
                return R.drawable.payment_wechat_pay;
        }
        return -1;
    }

    /**
     * Reads paymentsMap, so before any getPaymentList has filled it, or for an unknown key, the
     * key itself comes back, e.g. "CASH" gives "CASH". Native fallback entries set
     * abbreviated_name only for gift cards, so a general key found in the map returns whatever
     * that bean holds.
     */
    public static String getPaymentAbbreviatedName(String type) {
        PaymentProviderItemBean bean = paymentsMap.get(type);
        if (bean != null) {
            return bean.abbreviated_name;
        } else {
            return type;
        }
    }

    public static void setPaymentProviders(PaymentTypeView view, List<PaymentProviderItemBean> providers) {
        // A null list leaves the view's current icons in place, while an empty list clears them.
        if (providers == null) {
            return;
        }
        view.clearIcons();
        for (int i = 0; i < providers.size(); i++) {
            PaymentProviderItemBean providerItemBean = providers.get(i);
            // Bundled drawables are preferred. Keys that getLocalPaymentIconRes does not know (-1)
            // get an empty icon view that ImageLoader fills from icon_url. The view is added right
            // away, so icon order follows providers even for remote icons.
            int res = getLocalPaymentIconRes(providerItemBean.key);
            if (res > 0) {
                view.addIcon(res);
            } else {
                ImageView imageView = view.addIconView();
                ImageLoader.with(view.getContext()).load(providerItemBean.icon_url).into(imageView);
            }
        }
    }

    /**
     * Builds the offline catalogue from string-array resources. Names are taken by position, so
     * general_payment_types needs at least 14 entries and both gift-card arrays at least 8, in the
     * order the keys are assigned below, or an ArrayIndexOutOfBoundsException is thrown. It adds
     * to the shared maps without clearing them and is called only when paymentListCache is empty.
     */
    private static void initNativePayments(Context context) {
        List<PaymentProviderItemBean> generalPayments = new ArrayList<>();
        String[] generalNames = context.getResources().getStringArray(R.array.general_payment_types);

        // Each general method gets a display name, key and type, but no abbreviated_name.
        PaymentProviderItemBean cashDepositPayment = new PaymentProviderItemBean();
        cashDepositPayment.name = generalNames[0];
        cashDepositPayment.key = "CASH_DEPOSIT";
        cashDepositPayment.payment_type = "GENERAL";
        generalPayments.add(cashDepositPayment);

        PaymentProviderItemBean nationalBankPayment = new PaymentProviderItemBean();
        nationalBankPayment.name = generalNames[1];
        nationalBankPayment.key = "NATIONAL_BANK";
        nationalBankPayment.payment_type = "GENERAL";
        generalPayments.add(nationalBankPayment);

        PaymentProviderItemBean alipayPayment = new PaymentProviderItemBean();
        alipayPayment.name = generalNames[2];
        alipayPayment.key = "ALIPAY";
        alipayPayment.payment_type = "GENERAL";
        generalPayments.add(alipayPayment);

        PaymentProviderItemBean wechatPayment = new PaymentProviderItemBean();
        wechatPayment.name = generalNames[3];
        wechatPayment.key = "WECHAT_PAY";
        wechatPayment.payment_type = "GENERAL";
        generalPayments.add(wechatPayment);

        PaymentProviderItemBean payPalPayment = new PaymentProviderItemBean();
        payPalPayment.name = generalNames[4];
        payPalPayment.key = "PAYPAL";
        payPalPayment.payment_type = "GENERAL";
        generalPayments.add(payPalPayment);

        PaymentProviderItemBean westernUnionPayment = new PaymentProviderItemBean();
        westernUnionPayment.name = generalNames[5];
        westernUnionPayment.key = "WESTERN_UNION";
        westernUnionPayment.payment_type = "GENERAL";
        generalPayments.add(westernUnionPayment);

        PaymentProviderItemBean moneygramPayment = new PaymentProviderItemBean();
        moneygramPayment.name = generalNames[6];
        moneygramPayment.key = "MONEYGRAM";
        moneygramPayment.payment_type = "GENERAL";
        generalPayments.add(moneygramPayment);

        PaymentProviderItemBean perfectMoneyPayment = new PaymentProviderItemBean();
        perfectMoneyPayment.name = generalNames[7];
        perfectMoneyPayment.key = "PERFECT_MONEY";
        perfectMoneyPayment.payment_type = "GENERAL";
        generalPayments.add(perfectMoneyPayment);

        PaymentProviderItemBean paytmPayment = new PaymentProviderItemBean();
        paytmPayment.name = generalNames[8];
        paytmPayment.key = "PAYTM";
        paytmPayment.payment_type = "GENERAL";
        generalPayments.add(paytmPayment);

        PaymentProviderItemBean kakaoPayPayment = new PaymentProviderItemBean();
        kakaoPayPayment.name = generalNames[9];
        kakaoPayPayment.key = "KAKAO_PAY";
        kakaoPayPayment.payment_type = "GENERAL";
        generalPayments.add(kakaoPayPayment);

        PaymentProviderItemBean advcashPayment = new PaymentProviderItemBean();
        advcashPayment.name = generalNames[10];
        advcashPayment.key = "ADVCASH";
        advcashPayment.payment_type = "GENERAL";
        generalPayments.add(advcashPayment);

        PaymentProviderItemBean payeerPayment = new PaymentProviderItemBean();
        payeerPayment.name = generalNames[11];
        payeerPayment.key = "PAYEER";
        payeerPayment.payment_type = "GENERAL";
        generalPayments.add(payeerPayment);

        PaymentProviderItemBean cashPayment = new PaymentProviderItemBean();
        cashPayment.name = generalNames[12];
        cashPayment.key = "CASH";
        cashPayment.payment_type = "GENERAL";
        generalPayments.add(cashPayment);

        PaymentProviderItemBean otherPayment = new PaymentProviderItemBean();
        otherPayment.name = generalNames[13];
        otherPayment.key = "OTHER";
        otherPayment.payment_type = "GENERAL";
        generalPayments.add(otherPayment);

        paymentListCache.put("GENERAL", generalPayments);

        // Indexed by key so getPaymentAbbreviatedName and other lookups can find general methods.
        for (PaymentProviderItemBean bean : generalPayments) {
            paymentsMap.put(bean.key, bean);
        }

        List<PaymentProviderItemBean> giftCardPayments = new ArrayList<>();
        String[] giftCardNames = context.getResources().getStringArray(R.array.gift_card_payment_types);
        // Gift cards also take an abbreviated name from a parallel array at the same index as the
        // full name.
        String[] giftCardAbbreviatedNames = context.getResources().getStringArray(R.array.gift_card_payment_types_abbreviated);

        PaymentProviderItemBean amazonPayment = new PaymentProviderItemBean();
        amazonPayment.name = giftCardNames[0];
        amazonPayment.key = "AMAZON_GIFT_CARD";
        amazonPayment.payment_type = "GIFT_CARD";
        amazonPayment.abbreviated_name = giftCardAbbreviatedNames[0];
        giftCardPayments.add(amazonPayment);

        PaymentProviderItemBean iTunesPayment = new PaymentProviderItemBean();
        iTunesPayment.name = giftCardNames[1];
        iTunesPayment.key = "ITUNES_GIFT_CARD";
        iTunesPayment.payment_type = "GIFT_CARD";
        iTunesPayment.abbreviated_name = giftCardAbbreviatedNames[1];
        giftCardPayments.add(iTunesPayment);

        PaymentProviderItemBean steamPayment = new PaymentProviderItemBean();
        steamPayment.name = giftCardNames[2];
        steamPayment.key = "STEAM_WALLET_GIFT_CARD";
        steamPayment.payment_type = "GIFT_CARD";
        steamPayment.abbreviated_name = giftCardAbbreviatedNames[2];
        giftCardPayments.add(steamPayment);

        PaymentProviderItemBean googlePlayPayment = new PaymentProviderItemBean();
        googlePlayPayment.name = giftCardNames[3];
        googlePlayPayment.key = "GOOGLE_PLAY_GIFT_CARD";
        googlePlayPayment.payment_type = "GIFT_CARD";
        googlePlayPayment.abbreviated_name = giftCardAbbreviatedNames[3];
        giftCardPayments.add(googlePlayPayment);

        PaymentProviderItemBean ebayPayment = new PaymentProviderItemBean();
        ebayPayment.name = giftCardNames[4];
        ebayPayment.key = "EBAY_GIFT_CARD";
        ebayPayment.payment_type = "GIFT_CARD";
        ebayPayment.abbreviated_name = giftCardAbbreviatedNames[4];
        giftCardPayments.add(ebayPayment);

        PaymentProviderItemBean walmartPayment = new PaymentProviderItemBean();
        walmartPayment.name = giftCardNames[5];
        walmartPayment.key = "WALMART_GIFT_CARD";
        walmartPayment.payment_type = "GIFT_CARD";
        walmartPayment.abbreviated_name = giftCardAbbreviatedNames[5];
        giftCardPayments.add(walmartPayment);

        PaymentProviderItemBean sephoraPayment = new PaymentProviderItemBean();
        sephoraPayment.name = giftCardNames[6];
        sephoraPayment.key = "SEPHORA_GIFT_CARD";
        sephoraPayment.payment_type = "GIFT_CARD";
        sephoraPayment.abbreviated_name = giftCardAbbreviatedNames[6];
        giftCardPayments.add(sephoraPayment);

        // Reuses key "OTHER". It is put into paymentsMap after the general entry, so it replaces
        // that entry there, while each stays in its own list.
        PaymentProviderItemBean giftCardOtherPayment = new PaymentProviderItemBean();
        giftCardOtherPayment.name = giftCardNames[7];
        giftCardOtherPayment.key = "OTHER";
        giftCardOtherPayment.payment_type = "GIFT_CARD";
        giftCardOtherPayment.abbreviated_name = giftCardAbbreviatedNames[7];
        giftCardPayments.add(giftCardOtherPayment);

        paymentListCache.put("GIFT_CARD", giftCardPayments);

        for (PaymentProviderItemBean bean : giftCardPayments) {
            paymentsMap.put(bean.key, bean);
        }
    }

    /**
     * Emits the payment map. If the cache is non-empty and valid, the first flatMap errors on
     * purpose and the fallback emits the cache. Otherwise the provider list is fetched, and on
     * success both caches are rebuilt and marked valid. A failed response becomes a
     * ResponseException and, like a network error, ends in the fallback, so upstream errors do not
     * reach subscribers.
     */
    public static Observable<Map<String, List<PaymentProviderItemBean>>> getPaymentList(Context context) {
        return Observable.just(paymentListCache)
                .flatMap(paymentProviderItemBeans -> {
                    // A valid cache errors out here so the fallback below returns it unchanged
                    if (!paymentProviderItemBeans.isEmpty() && !paymentCacheInvalid) {
                        return Observable.error(new Throwable(""));
                    }
                    return RetrofitClient.getInstance().getApiService().getPaymentProviderList().toObservable();
                })
                .flatMap(paymentProviderListResponseResponse -> {
                    if (paymentProviderListResponseResponse.success) {
                        // Both caches are emptied before regrouping, so types or keys the server
                        // no longer returns do not linger.
                        paymentListCache.clear();
                        paymentsMap.clear();
                        // Grouping example: beans A(GENERAL), B(GIFT_CARD), C(GENERAL) give
                        // {GENERAL:[A, C], GIFT_CARD:[B]}, keeping server order within each type.
                        for (PaymentProviderItemBean bean : paymentProviderListResponseResponse.data.payment_providers) {
                            List<PaymentProviderItemBean> providerBeans = paymentListCache.get(bean.payment_type);
                            if (providerBeans == null) {
                                providerBeans = new ArrayList<>();
                                paymentListCache.put(bean.payment_type, providerBeans);
                            }
                            providerBeans.add(bean);
                            paymentsMap.put(bean.key, bean);
                        }
                        // Set only here, so only a successful server response lets later calls
                        // skip the network.
                        paymentCacheInvalid = false;
                        return Observable.just(paymentListCache);
                    } else {
                        return Observable.error(new ResponseException(paymentProviderListResponseResponse));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // Content already in the cache, such as an earlier native fallback, is emitted
                    // as is even while marked invalid. Only an empty cache is filled from
                    // resources, and the invalid flag stays set so the next call retries.
                    if (paymentListCache.isEmpty()) {
                        initNativePayments(context);
                    }
                    return Observable.just(paymentListCache);
                });
    }

    /**
     * Empties both payment caches and marks them invalid, so the next getPaymentList call goes to
     * the network. Subscribers holding the emitted map see it emptied.
     */
    public static void clearPaymentList() {
        paymentListCache.clear();
        paymentsMap.clear();
        paymentCacheInvalid = true;
    }

    /**
     * Shared list of gift-card tags, emitted by reference from getGiftCardTagList and also
     * searched by getTagString.
     */
    private static List<GiftCardTagBean> giftCardTagsCache = new ArrayList<>();

    /**
     * Same role as paymentCacheInvalid: only a successful fetch sets it to false.
     */
    private static boolean giftCardCacheInvalid = true;

    /**
     * Follows the same cache, network and fallback path as getPaymentList, but the tag list is
     * replaced wholesale rather than regrouped. The explicit type arguments keep every branch
     * typed as List<GiftCardTagBean>.
     */
    public static Observable<List<GiftCardTagBean>> getGiftCardTagList(Context context) {
        return Observable.<List<GiftCardTagBean>>just(giftCardTagsCache)
                .flatMap(giftCardTagBeans -> {
                    // A valid cache errors out here so the fallback below returns it unchanged
                    if (!giftCardTagBeans.isEmpty() && !giftCardCacheInvalid) {
                        return Observable.error(new Throwable(""));
                    }
                    return RetrofitClient.getInstance().getApiService().getGiftCardTagList().toObservable();
                })
                .flatMap(giftCardTagListResponseResponse -> {
                    if (giftCardTagListResponseResponse.success) {
                        // Cleared and refilled in place, so the list instance already handed out
                        // stays current.
                        giftCardTagsCache.clear();
                        giftCardTagsCache.addAll(giftCardTagListResponseResponse.data.tags);
                        giftCardCacheInvalid = false;
                        return Observable.<List<GiftCardTagBean>>just(giftCardTagsCache);
                    } else {
                        return Observable.error(new ResponseException(giftCardTagListResponseResponse));
                    }
                }).onErrorResumeNext(throwable -> {
                    // On a failed first fetch, five resource-backed tags fill the cache, and the
                    // invalid flag stays set for a retry.
                    if (giftCardTagsCache.isEmpty()) {
                        giftCardTagsCache.addAll(getLocalGiftCardTagList(context));
                    }
                    return Observable.<List<GiftCardTagBean>>just(giftCardTagsCache);
                });
    }

    /**
     * Empties the tag cache and forces the next getGiftCardTagList to refetch. Until then,
     * getTagString uses its resource switch.
     */
    public static void clearGifCardTagList() {
        giftCardTagsCache.clear();
        giftCardCacheInvalid = true;
    }

    /**
     * Offline tag set. Its keys and strings match the cases in getTagString, so both paths give
     * the same labels.
     */
    private static List<GiftCardTagBean> getLocalGiftCardTagList(Context context) {
        List<GiftCardTagBean> list = new ArrayList<>();
        list.add(new GiftCardTagBean("PHYSICAL_CARD",
                context.getResources().getString(R.string.otc_gift_card_tag_physical_card)));
        list.add(new GiftCardTagBean("E_CODES",
                context.getResources().getString(R.string.otc_gift_card_tag_electronic_card)));
        list.add(new GiftCardTagBean("RECEIPT_REQUIRED",
                context.getResources().getString(R.string.otc_gift_card_tag_receipt_required)));
        list.add(new GiftCardTagBean("RECEIPT_OPTIONAL",
                context.getResources().getString(R.string.otc_gift_card_tag_receipt_optional)));
        list.add(new GiftCardTagBean("CASH_ONLY",
                context.getResources().getString(R.string.otc_gift_card_tag_cash_only)));

        return list;
    }

    /**
     * Resolves a tag key to display text. With an empty cache, the five known keys come from
     * resources; with a filled cache, only the cache is searched. Either way an unmatched key is
     * returned unchanged, e.g. "CASH_ONLY" against a server list lacking it yields "CASH_ONLY",
     * not the resource text.
     */
    private static String getTagString(Context context, String type) {
        String text = null;
        if (giftCardTagsCache.isEmpty()) {
            switch (type) {
                case "PHYSICAL_CARD":
                    text = context.getResources().getString(R.string.otc_gift_card_tag_physical_card);
                    break;
                case "E_CODES":
                    text = context.getResources().getString(R.string.otc_gift_card_tag_electronic_card);
                    break;
                case "RECEIPT_REQUIRED":
                    text = context.getResources().getString(R.string.otc_gift_card_tag_receipt_required);
                    break;
                case "RECEIPT_OPTIONAL":
                    text = context.getResources().getString(R.string.otc_gift_card_tag_receipt_optional);
                    break;
                case "CASH_ONLY":
                    text = context.getResources().getString(R.string.otc_gift_card_tag_cash_only);
                    break;
            }
        } else {
            for (GiftCardTagBean tagBean : giftCardTagsCache) {
                // The first bean with a matching key wins.
                if (tagBean.key.equals(type)) {
                    return tagBean.name;
                }
            }
        }
        return text == null ? type : text;
    }

    /**
     * Rebuilds the container: existing children are removed, then one styled label per tag key is
     * added in list order, with text from getTagString. Text size 9 is in sp, TextView's default
     * unit. The padding is 6 dp horizontally and 1 dp vertically, converted to pixels for the
     * device density.
     */
    public static void setGiftCardTagsView(ViewGroup viewGroup, List<String> tags) {
        Context context = viewGroup.getContext();
        viewGroup.removeAllViews();
        for (String type : tags) {
            TextView textView = new TextView(context);
            textView.setTextSize(9f);
            textView.setTextColor(viewGroup.getResources().getColor(R.color.blue_14));
            textView.setText(getTagString(context, type));
            textView.setPadding(DensityUtils.dpToPx(context, 6f), DensityUtils.dpToPx(context, 1f),
                    DensityUtils.dpToPx(context, 6f), DensityUtils.dpToPx(context, 1f));
            textView.setBackgroundResource(R.drawable.shape_bg_gift_card_tag);
            viewGroup.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
