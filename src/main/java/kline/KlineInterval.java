package kline;

/** Candle intervals; {@link #interval} is the name the market API uses. Stored by ordinal. */
public enum KlineInterval {
    ONE_MINUTE("1m"),
    FIVE_MINUTES("5m"),
    FIFTEEN_MINUTES("15m"),
    THIRTY_MINUTES("30m"),
    ONE_HOUR("1h"),
    FOUR_HOURS("4h"),
    SIX_HOURS("6h"),
    TWELVE_HOURS("12h"),
    ONE_DAY("1d"),
    ONE_WEEK("1w"),
    ONE_MONTH("1M");

    public final String interval;

    KlineInterval(String interval) {
        this.interval = interval;
    }

    /** The entry for an API interval name, or FIFTEEN_MINUTES when none matches. */
    public static KlineInterval of(String interval) {
        for (KlineInterval value : values()) {
            if (value.interval.equals(interval)) return value;
        }
        return FIFTEEN_MINUTES;
    }
}
