/*
 * Starts the KYC flow and turns the links in a KYC result message into styled, clickable text. The
 * two start methods build the container activity's intent and hand it to ActivityNavigator, with
 * or without a request code for a result. linkifyUrls parses an HTML string resource and swaps
 * every URL span for a click span that opens the link through UrlRouter.
 */
package com.jalnevik.brirolio.ui.account.kyc;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class KycNavigator {

    public static void startKyc(Context context) {
        // Passes null for backTo, while startKycForResult forwards the caller's value.
        ActivityNavigator.startActivity(context,
                KycContainerActivity.Companion.newIntent(context, null));
    }

    public static void startKycForResult(Activity context, String backTo, int requestCode) {
        ActivityNavigator.startActivityForResult(context,
                KycContainerActivity.Companion.newIntent(context, backTo), requestCode);
    }

    public static void linkifyUrls(Fragment fragment, TextView textView) {

       final  String content = fragment.getString(R.string.kyc_result_left_zero);
        @SuppressWarnings("deprecation")
        Spanned contentSpanned = Html.fromHtml(content);

        // Copied into a mutable builder so spans can be added and removed; getSpans returns an
        // array, so removing spans inside the loop does not disturb iteration.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(contentSpanned);

        int end = contentSpanned.length();
        URLSpan[] urlSpanArray = spannableBuilder.getSpans(0, end, URLSpan.class);
        for (URLSpan span : urlSpanArray) {
            // The new span reuses the original's start, end and flags, so it covers the same
            // characters.
            spannableBuilder.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View widget) {
                    // Opens the URL only while the fragment is attached to an activity; the click
                    // is tracked either way.
                    if (fragment.getActivity() != null) {
                        UrlRouter.openUrl(fragment.getContext(), span.getURL());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, spannableBuilder.getSpanStart(span), spannableBuilder.getSpanEnd(span), spannableBuilder.getSpanFlags(span));
            // With the URLSpan gone, only the click span handles a tap on that range.
            spannableBuilder.removeSpan(span);
        }

        textView.setText(spannableBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance()); // 必要步骤，否则无法处理链接动作
    }
}
