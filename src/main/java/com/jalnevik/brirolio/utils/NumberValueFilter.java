package com.jalnevik.brirolio.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Numeric key listener that limits digits after the decimal point to scale (default 4) and turns a
 * leading "." into "0.".
 */
public class NumberValueFilter extends DigitsKeyListener {
    private int scale = 4;

    public NumberValueFilter() {
        super(false, true);
    }

    public NumberValueFilter(boolean sign, boolean decimal) {
        super(sign, decimal);
    }

    /**
     * Returns this for chaining. Only edits made after the call use the new limit.
     */
    public NumberValueFilter setScale(int scale) {
            this.scale = scale;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A non-null result means the parent removed disallowed characters. Later checks then run
        // on that reduced text instead.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // if deleting, source is empty
        // and deleting can't break anything
        if (len == 0) {
            return source;
        }
        // Example: typing "." into an empty field gives "0.", and "." after a lone "-" gives
        // "-0.".
        if (source.toString().equals(".") && dstart == 0 && dest.length() - dend <= scale) {
            return "0.";
        }
        if (source.toString().equals(".") && dest.toString().equals("-")) {
            return "-0.";
        }
        // While the field is exactly "0", any input other than "." is dropped, so "05" cannot be
        // entered.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }

        int dlen = dest.length();

        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            // Example: dest "1.23", dot at i=1, scale 4, pasting 3 digits: 4-2+3=5 > 4, so the
            // paste is rejected. dlen counts the whole field, including any selection being
            // replaced.
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right
                    return (dlen - (i + 1) + len > scale) ? "" : new SpannableStringBuilder(source, start, end);
            }
        }

        // On inserting a dot, the digits after the insertion point plus the source digits after
        // the dot must fit in scale. Example: dot into "12345" at 1 gives 4 ≤ 4, so "1.2345" is
        // allowed.
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // being here means, dot has been inserted
                // check if the amount of digits is right
                if ((dlen - dend) + (end - (i + 1)) >
                        scale)
                    return "";
                else
                    break;
            }
        }

        // if the dot is after the inserted part,
        // nothing can break
        return new SpannableStringBuilder(source, start, end);
    }
}
