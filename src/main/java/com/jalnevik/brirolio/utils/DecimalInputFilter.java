/*
 * Key listener for decimal input. The platform digits filter first drops disallowed characters;
 * then a leading dot gets a zero in front of it, and any edit that would leave more than scale
 * digits after the decimal point is rejected.
 */
package com.jalnevik.brirolio.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalInputFilter extends DigitsKeyListener {
    /**
     * Maximum number of fractional digits; defaults to 4 and can be changed through the chainable
     * setScale.
     */
    private int scale = 4;

    //Constructor
    public DecimalInputFilter() {
        super(false, true);
    }

    public DecimalInputFilter(boolean sign, boolean decimal) {
        super(sign, decimal);
    }

    public DecimalInputFilter setScale(int scale) {
        this.scale = scale;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // If the base filter altered the text, the remaining checks work on its result, with start
        // and end reset to cover all of it.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        //非数字不能进入
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        int inputLength = end - start;
        //一次性输入内容为空
        if (inputLength == 0) {
            // An empty replacement, such as a deletion, is accepted as is.
            return source;
        }
        //首位输入"."时补0
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }
        if (source.toString().equals(".") && dest.toString().equals("-")) {
            return "-0.";
        }
        int oldLength = dest.length();
        int dot;
        //插入位置前已有小数点时限制小数位数
        for (dot = 0; dot < dstart; dot++) {
            if (dot < dstart) {
                if (dest.charAt(dot) == '.') {
                    break;
                }
            }
        }
        if (dot < dstart) {
            dot++;
            // Counts fraction digits after the edit. For dest "1.23" with scale 4, typing "45" at
            // the end moves dot from 1 to 2, so newLength = 4 - 2 + 2 = 4 and the input is
            // accepted; one more digit gives 5 and returns "", dropping it.
            int newLength = oldLength - dot + inputLength;
            if (newLength <= scale) {
                return new SpannableStringBuilder(source, start, end);
            }
            return "";
        }
        //输入内容含小数点时限制小数位数
        dot = start;
        for (; dot < end; dot++) {
            if (source.charAt(dot) == '.') {
                dot++;
                int newLength = oldLength - dend + (end - dot);

                if (newLength > scale) {
                    return "";
                }
                break;
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }

}
