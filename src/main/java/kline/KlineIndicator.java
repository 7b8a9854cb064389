package kline;

/** Indicators of the k-line screen; stored by ordinal in AppOperatePrefs. */
public enum KlineIndicator {
    MA, EMA, BOLL, MACD, KDJ, SAR, VOL, NONE
}
