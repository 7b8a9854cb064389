/*
 * Draws text in fake (synthetic) bold through the paint, and wraps any text in that style.
 */
package com.jalnevik.brirolio.support;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class BoldSpan extends CharacterStyle  {
    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setFakeBoldText(true);
    }

    public static Spannable applyBold(CharSequence text) {
        SpannableString spannableString = new SpannableString(text);
        // The span covers the full length, and the exclusive-exclusive flag keeps text inserted
        // later at either edge from turning bold.
        spannableString.setSpan(new BoldSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
