package com.jalnevik.brirolio.util;

import com.jalnevik.brirolio.utils.PriceFormatter;

/**
 * Price and amount texts with grouping, as {@link PriceFormatter} gives them; round is half up,
 * otherwise the value is floored.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    /** Two decimals, e.g. 1234.5 gives "1,234.50". */
    public static String formatPrice(double price, boolean round) {
        return PriceFormatter.formatPriceTwoDecimals(price, round);
    }

    /** Whole units, e.g. 1234.5 gives "1,235" when rounded. */
    public static String formatAmount(double amount, boolean round) {
        return PriceFormatter.formatPriceWhole(amount, round);
    }

    /** Up to two decimals, e.g. 12.5 gives "12.5". */
    public static String format(double number, boolean round) {
        return PriceFormatter.formatNumberTwoDecimals(number, round);
    }
}
