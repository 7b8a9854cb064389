package com.jalnevik.brirolio.utils;

/**
 * The name some callers use for {@link com.jalnevik.brirolio.util.TradeTypeUtils}.
 */
public final class TradeTypeUtils extends com.jalnevik.brirolio.util.TradeTypeUtils {
    private TradeTypeUtils() {
    }
}
