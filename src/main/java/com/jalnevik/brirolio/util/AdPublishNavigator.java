package com.jalnevik.brirolio.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalnevik.brirolio.utils.CommonUtils;
import com.jalnevik.brirolio.utils.UrlRouter;

/**
 * Ways into and out of publishing an ad: the publish menu, the ad list after publishing, and
 * in-text links that open through {@link UrlRouter}.
 */
public class AdPublishNavigator {

    /** The OTC "more" menu (publish, my ads, trusted users) under the anchor. */
    public static void openPublish(Context context, View anchor, String cryptoCurrency, String paymentType,
                                   String adType, String countryCode) {
        CommonUtils.showOtcMorePopWindow(context, anchor, cryptoCurrency, paymentType, adType, countryCode);
    }

    /** The OTC list (or the gift card list) of the ad's side, crypto currency, country and currency. */
    public static void openAdList(Context context, boolean giftCard, String adType, String cryptoCurrency, String countryCode, String currency) {
        UrlRouter.DeepLinkBuilder builder = new UrlRouter.DeepLinkBuilder()
                .setPath(giftCard ? UrlRouter.PATH_OTC_GIFT_CARD : UrlRouter.PATH_OTC);
        if (!TextUtils.isEmpty(adType)) builder.addQueryParameter(UrlRouter.KEY_AD_TYPE, adType);
        if (!TextUtils.isEmpty(cryptoCurrency)) builder.addQueryParameter(UrlRouter.KEY_CRYPTO_CURRENCY, cryptoCurrency);
        if (!TextUtils.isEmpty(countryCode)) builder.addQueryParameter(UrlRouter.KEY_COUNTRY_CODE, countryCode);
        if (!TextUtils.isEmpty(currency)) builder.addQueryParameter(UrlRouter.KEY_CURRENCY, currency);
        UrlRouter.openUri(context, builder.build());
    }

    /** After a successful publish: the list the new ad is in. */
    public static void navigateAfterPublish(Context context, boolean giftCard, String adType, String cryptoCurrency, String countryCode, String currency) {
        openAdList(context, giftCard, adType, cryptoCurrency, countryCode, currency);
    }

    /** Shows the text with its links opening through {@link UrlRouter}, not underlined. */
    public static void setClickableText(Context context, TextView textView, Spannable text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span), end = builder.getSpanEnd(span), flags = builder.getSpanFlags(span);
            builder.removeSpan(span);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    UrlRouter.openUrl(context, span.getURL());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, start, end, flags);
        }
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
