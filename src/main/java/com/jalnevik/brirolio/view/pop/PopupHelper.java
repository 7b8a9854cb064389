/*
 * Shows small tip bubbles anchored to a view, in a popup window as wide as the screen minus a
 * margin. showLinkTip parses its message as HTML and turns each link into a clickable span that
 * opens the address through UrlRouter. showTip shows an optional title above plain message text.
 * Both methods inflate their layout and hand it to showBubble, which positions and shows the
 * window.
 */
package com.jalnevik.brirolio.view.pop;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.support.view.bubble.FitPopupWindow;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PopupHelper {
    public static void showLinkTip(Activity activity, View anchorView, CharSequence msg, int offsetY) {
        // Inflated without a parent; the popup window supplies the size.
        ViewGroup parent = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.popup_ad_removal_reason, null);
        TextView tab_title = (TextView) parent.findViewById(R.id.tv_tip_content);
        // This plain text is replaced by the parsed spannable further down.
        tab_title.setText(msg);
        Spanned spanned = Html.fromHtml(msg.toString());
        SpannableStringBuilder spannable = new SpannableStringBuilder(spanned);
        int length = spanned.length();
        // A message without links yields an empty array, leaving the parsed HTML text unchanged.
        URLSpan[] urlSpans = spannable.getSpans(0, length, URLSpan.class);
        for (URLSpan span : urlSpans) {
            // Each link gets a replacement span over the same range with the same flags, so only
            // the click and drawing behaviour change.
            spannable.setSpan(new ClickableSpan() {
                @SensorsDataInstrumented
                @Override
                public void onClick(@NonNull View widget) {
                    UrlRouter.openUrl(activity, span.getURL());
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Keeps the theme's link colour but drops the underline.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, spannable.getSpanStart(span), spannable.getSpanEnd(span), spannable.getSpanFlags(span));
            // Removed only after setSpan, since getSpanStart and getSpanEnd return -1 for a span
            // that is no longer attached.
            spannable.removeSpan(span);
        }
        tab_title.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans.
        tab_title.setMovementMethod(LinkMovementMethod.getInstance());
        showBubble(activity, anchorView, parent, offsetY);
    }

    private static FitPopupWindow showBubble(Activity context, View anchorView, View contentView, int offsetY) {
        FitPopupWindow popupWindow = new FitPopupWindow(context,
                SystemUtils.getScreenDisplayWidth(context) - SystemUtils.dip2px(20), ViewGroup.LayoutParams.WRAP_CONTENT);
        // offsetY goes through the same dip2px conversion as the width margin before it is
        // applied.
        popupWindow.setOffsetY(SystemUtils.dip2px(offsetY));
        popupWindow.attachContent(contentView, anchorView);
        popupWindow.showAtAnchor();
        return popupWindow;
    }

    public static void showTip(Activity context, View anchorView, CharSequence titile, CharSequence msg, int offsetY) {
        View parent = LayoutInflater.from(context).inflate(R.layout.popup_tips, null);
        TextView tabTitle = (TextView) parent.findViewById(R.id.tv_tip_title);
        // TextUtils.isEmpty treats null and an empty title alike; either one collapses the title
        // row so no blank space remains.
        if (TextUtils.isEmpty(titile)) {
            tabTitle.setVisibility(View.GONE);
        } else {
            tabTitle.setVisibility(View.VISIBLE);
            tabTitle.setText(titile);
        }
        TextView tipContent = (TextView) parent.findViewById(R.id.tv_tip_content);
        tipContent.setText(msg);
        showBubble(context, anchorView, parent, offsetY);
    }
}
