/*
 * Formats prices and numbers as text with thousands grouping, using DecimalFormat in the default
 * locale. Each call builds a new formatter, and a flag chooses HALF_UP rounding or FLOOR.
 */
package com.jalnevik.brirolio.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PriceFormatter {

    /**
     * 按照要求显示价格
     * 保留两位小数;
     * 按千分位分组
     */
    public static String formatPriceTwoDecimals(double price, boolean ceil) {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);// 设置保留小数的位数，舍弃多余位数
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setGroupingSize(3);// 设置分组的位数
        // Despite the flag name, true means HALF_UP, not a true ceiling. In an English locale,
        // 1234.567 gives 1,234.57 with HALF_UP and 1,234.56 with FLOOR.
        decimalFormat.setRoundingMode(ceil ? RoundingMode.HALF_UP : RoundingMode.FLOOR);
        return decimalFormat.format(price);
    }

    /**
     * 按照要求显示价格
     * 不保留小数;
     * 按千分位分组
     */
    public static String formatPriceWhole(double price, boolean ceil) {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(0);// 设置保留小数的位数，舍弃多余位数
        decimalFormat.setMinimumFractionDigits(0);
        decimalFormat.setGroupingSize(3);// 设置分组的位数
        // With no fraction digits, 1234.5 gives 1,235 with HALF_UP and 1,234 with FLOOR; FLOOR
        // takes -1.5 to -2.
        decimalFormat.setRoundingMode(ceil ? RoundingMode.HALF_UP : RoundingMode.FLOOR);
        return decimalFormat.format(price);
    }

    public static String formatNumberTwoDecimals(Number number, boolean roundOrFloor) {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);// 设置保留小数的位数，舍弃多余位数
        // Minimum of zero drops trailing zeros: 3.10 gives 3.1 and 3.0 gives 3.
        decimalFormat.setMinimumFractionDigits(0);
        decimalFormat.setGroupingSize(3);// 设置分组的位数
        decimalFormat.setRoundingMode(roundOrFloor ? RoundingMode.HALF_UP : RoundingMode.FLOOR);
        return decimalFormat.format(number);
    }
}
