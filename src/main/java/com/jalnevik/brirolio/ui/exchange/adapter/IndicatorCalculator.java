/*
 * Derives chart indicators for a list of KlineEntry objects in place, and patches the high or low
 * price strings of chosen CandlestickBean bars. computeIndicators runs one pass per indicator in a
 * fixed order, and each pass writes its results into fields of the same entries. Each pass walks
 * the list from oldest to newest and carries running state from one entry to the next, so the list
 * must already be in time order. applyCandlestickOverrides is separate: it works on raw
 * CandlestickBean lists and only acts when AppConfig enables the fix.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.bean.exchange.CandlestickBean;
import com.jalnevik.brirolio.sdk.CrashReporter;

import kline.KlineInterval;

import java.util.List;

/**
 * Holds only static methods and keeps no state, so callers never create an instance.
 */
public class IndicatorCalculator {
    
    /**
     * Mutates every entry of data and returns nothing; an empty list leaves every pass with
     * nothing to do. Each pass reads prices through the entry's own accessors and fields.
     */
    public static void computeIndicators(List<KlineEntry> data) {
        computeMovingAverages(data);
        initBaseValues(data);
        computeMacd(data);
        computeBollingerBands(data);
        computeDirectionalIndex(data);
        computeStochastic(data);
        computeAveragePriceAverages(data);
        computeParabolicSar(data);
    }

    // ----------------------------------- 布林线 BOLL -----------------------------------
    private static void computeBollingerBands(List<KlineEntry> data) {
        // Window length for the middle band. The band width is two sample standard deviations over
        // the same window.
        int n = 20;
        float sum = 0f;
        for (int i = 0; i < data.size(); i++) {
            KlineEntry entry = data.get(i);
            float close = entry.close();
            sum += close;
            // The running sum drops the close that left the window, so sum always covers at most
            // the last n closes ending at i.
            if (i >= n) {
                sum -= data.get(i - n).close();
            }
            // Early entries average over the i + 1 closes seen so far, not over n. For example,
            // closes 10, 12, 14 give mbb = 12 at i = 2.
            float mbb = sum / Math.min(i + 1, n);
            // A single close has no spread, so the first entry gets the close as its middle band
            // and NaN for both outer bands.
            if (i == 0) {
                entry.bollMiddle = close;
                entry.bollUpper = Float.NaN;
                entry.bollLower = Float.NaN;
            } else {
                float var = 0f;
                // Uses the same window as mbb. For i ≥ 1, count is at least 2, so the count - 1
                // divisor below is never zero.
                int count = Math.min(i + 1, n);
                for (int j = i - count + 1; j <= i; j++) {
                    float diff = data.get(j).close() - mbb;
                    var += diff * diff;
                }
                // Sample deviation (divides by count - 1). Continuing 10, 12, 14: var = 4 + 0 + 4
                // = 8, 8 / 2 = 4, sd = 2, so upper = 16 and lower = 8.
                float sd = (float) Math.sqrt(var / (count - 1));
                entry.bollMiddle = mbb;
                entry.bollUpper = mbb + 2f * sd;
                entry.bollLower = mbb - 2f * sd;
            }
        }
    }

    // ----------------------------------- 随机指标 KDJ -----------------------------------
    private static void computeStochastic(List<KlineEntry> data) {
        // n is the look-back window for the high/low range. m is the smoothing length for K and D;
        // each update keeps (m - 1)/m of the old value.
        int n = 9;
        int m = 3;
        float k = 0f, d = 0f;
        for (int i = 0; i < data.size(); i++) {
            KlineEntry entry = data.get(i);
            float close = entry.close();
            // Before n entries exist, the window is clamped to start at index 0, so early entries
            // use every bar seen so far.
            int start = i - n + 1;
            if (start < 0) {
                start = 0;
            }
            float highest = Float.MIN_VALUE;
            float lowest = Float.MAX_VALUE;
            for (int j = start; j <= i; j++) {
                highest = Math.max(highest, data.get(j).highPrice());
                lowest = Math.min(lowest, data.get(j).lowPrice());
            }
            // Places the close within the window's low-to-high range, from 0 to 100. When the
            // range is zero and the close equals the low, 0 / 0 gives NaN, and the next line turns
            // it into 100.
            float rsv = (close - lowest) * 100f / (highest - lowest);
            if (Float.isNaN(rsv)) {
                rsv = 100f;
            }
            // K and D start at the first RSV instead of at a neutral value. This leaves no warm-up
            // offset on the first entry.
            if (i == 0) {
                k = rsv;
                d = rsv;
            } else {
                // With m = 3, K moves one third of the way toward RSV. For example, k = 50 and rsv
                // = 80 give (100 + 80) / 3 = 60. D then follows K: (100 + 60) / 3 ≈ 53.33.
                k = (k * (m - 1) + rsv) / m;
                d = (d * (m - 1) + k) / m;
            }
            // J = 3K − 2D stretches the gap between K and D. With the numbers above, 180 − 106.67
            // ≈ 73.33, and J may fall outside 0..100.
            float j = 3 * k - 2 * d;
            entry.kdjK = k;
            entry.kdjD = d;
            entry.kdjJ = j;
        }
    }

    // ----------------------------------- 移动平均线 MA -----------------------------------
    private static void computeMovingAverages(List<KlineEntry> data) {
        float sum7 = 0f;
        float sum15 = 0f;
        float sum30 = 0f;

        // Keeps three running sums in one pass instead of re-summing each window. Each sum drops
        // the close that falls out of its window once i reaches the window length.
        for (int i = 0; i < data.size(); i++) {
            KlineEntry entry = data.get(i);
            float close = entry.close();
            sum7 += close;
            sum15 += close;
            sum30 += close;
            // At i = 7, sum7 holds eight closes, and subtracting index 0 leaves indices 1..7.
            // Before that, the average divides by i + 1; for example, closes 1, 2, 3 give ma7 = 2
            // at i = 2.
            if (i >= 7) {
                sum7 -= data.get(i - 7).close();
                entry.ma7 = sum7 / 7f;
            } else {
                entry.ma7 = sum7 / (i + 1f);
            }
            if (i >= 15) {
                sum15 -= data.get(i - 15).close();
                entry.ma15 = sum15 / 15f;
            } else {
                entry.ma15 = sum15 / (i + 1f);
            }

            if (i >= 30) {
                sum30 -= data.get(i - 30).close();
                entry.ma30 = sum30 / 30f;
            } else {
                entry.ma30 = sum30 / (i + 1f);
            }
        }
    }

    // ----------------------------------- 指数平滑异同移动平均线 MACD -----------------------------------
    private static void computeMacd(List<KlineEntry> data) {
        int m1 = 12, m2 = 26, m3 = 9;
        float ema12 = 0f, ema26 = 0f, dea = 0f;

        for (int i = 0; i < data.size(); i++) {
            KlineEntry entry = data.get(i);
            float close = entry.close();
            // Both EMAs are seeded with the first close. Dif is therefore 0 on the first entry,
            // and DEA, starting from 0, stays 0 there, so macd is 0 too.
            if (i == 0) {
                ema12 = close;
                ema26 = close;
            } else {
                // Standard EMA with weight 2/(N + 1). For N = 12, the new value is old × 11/13 +
                // close × 2/13. Float times int keeps the arithmetic in float.
                ema12 = ema12 * (m1 - 1) / (m1 + 1) + 2 * close / (m1 + 1);
                ema26 = ema26 * (m2 - 1) / (m2 + 1) + 2 * close / (m2 + 1);
            }
            float dif = ema12 - ema26;
            // DEA is a 9-period EMA of dif, started at 0 instead of seeded. It lags the true
            // signal line over the first entries.
            dea = dea * (m3 - 1) / (m3 + 1) + 2 * dif / (m3 + 1);
            // The histogram value is dif minus DEA, with no factor applied.
            float macd = dif - dea;

            entry.dif = dif;
            entry.dea = dea;
            entry.macd = macd;
            entry.ema12 = ema12;
            entry.ema26 = ema26;
        }
    }

    // ----------------------------------- 初始化 -----------------------------------
    // 初始化 收盘价、中值价
    private static void initBaseValues(List<KlineEntry> data) {
        // Copies each entry's close and median price into plain fields. Every entry gets both
        // fields set, whatever its position in the list.
        for (KlineEntry entry : data) {
            entry.closeValue = entry.close();
            entry.medianValue = entry.medianPrice();
        }
    }

    // ----------------------------------- 抛物线指标 SAR -----------------------------------
    private static void computeParabolicSar(List<KlineEntry> data) {
        // Needs two bars to pick an initial trend, so lists of zero or one entry keep whatever sar
        // values they already hold.
        if (data.size() < 2) return;
        float start = 0.02f;
        float increment = 0.02f;
        float max = 0.2f;
        // The first bar has no prior trend, so its sar is simply its open price.
        data.get(0).sar = data.get(0).openPrice;
        // The trend starts upward if the second bar makes an equal or higher high, or does not
        // undercut the first bar's low. Otherwise it starts downward.
        int trend = data.get(1).highPrice >= data.get(0).highPrice || data.get(0).lowPrice <= data.get(1).lowPrice ? 1 : -1;
        // An uptrend starts with the stop at the first low and the extreme point at the first
        // high; a downtrend swaps the two.
        float sar = trend > 0 ? data.get(0).lowPrice : data.get(0).highPrice;
        float ep = trend > 0 ? data.get(0).highPrice : data.get(0).lowPrice;
        // The acceleration factor starts at 0, so the stop does not move until a new extreme is
        // reached. A new extreme raises it to 0.02.
        float af = 0f;
        data.get(1).sar = sar;
        // Each iteration uses bar i to compute the stop stored on bar i + 1. That is why the loop
        // ends one short of the last index.
        for (int i = 1; i < data.size() - 1; i++) {
            if (trend > 0) {
                if (data.get(i).highPrice > ep) {
                    ep = data.get(i).highPrice;
                    // Each new extreme adds increment, capped at max = 0.2. After ten new extremes
                    // from 0, af reaches 0.2 and stays there.
                    af = Math.min(max, af + increment);
                }
                // Moves the stop toward the extreme by af of the gap. For example, sar = 10, ep =
                // 12 and af = 0.02 give 10.04.
                sar = sar + af * (ep - sar);
                // In an uptrend the stop may not rise above the lows of the current or previous
                // bar.
                sar = Math.min(sar, Math.min(data.get(i).lowPrice, data.get(i - 1).lowPrice));
                // The next bar's low breaking below the stop flips the trend. The stop jumps to
                // the old extreme, the extreme restarts at that bar's low, and af resets to start.
                if (sar > data.get(i + 1).lowPrice) {
                    trend = -1;
                    sar = ep;
                    ep = data.get(i + 1).lowPrice;
                    af = start;
                }
            } else {
                if (data.get(i).lowPrice < ep) {
                    ep = data.get(i).lowPrice;
                    af = Math.min(max, af + increment);
                }
                sar = sar + af * (ep - sar);
                // This is the mirror rule for a downtrend: the stop may not fall below the highs
                // of the current or previous bar. A next high above it flips the trend back up.
                sar = Math.max(sar, Math.max(data.get(i).highPrice, data.get(i - 1).highPrice));
                if (sar < data.get(i + 1).highPrice) {
                    trend = 1;
                    sar = ep;
                    ep = data.get(i + 1).highPrice;
                    af = start;
                }
            }
            data.get(i + 1).sar = sar;
        }
    }

    // ----------------------------------- 相对强弱指标 RSI -----------------------------------
    private static void computeDirectionalIndex(List<KlineEntry> data) {
        // Three smoothing lengths (6, 12, 24) each give a ratio of smoothed gains to smoothed
        // absolute changes, times 100. They are stored as plusDi, minusDi and dmi.
        int n = 6, m1 = 12, m2 = 24;
        float pdm = 0f, pdi = 0f, mdm = 0f, mdi = 0f, dm = 0f, di = 0f, dmi = 0f, mdi1 = 0f;
        for (int i = 0; i < data.size(); i++) {
            KlineEntry entry = data.get(i);
            float close = entry.close();
            float pdm1 = 0f, mdm1 = 0f;
            float pdi1 = 0f;
            // The first entry has no previous close, so all smoothed state is reset and the entry
            // gets 0 for all three outputs.
            if (i == 0) {
                pdm = 0f;
                pdi = 0f;
                mdm = 0f;
                mdi = 0f;
                dm = 0f;
                di = 0f;
                dmi = 0f;
                mdi1 = 0f;
            } else {
                // pdm1 is the gain (0 when the close fell), and mdm1 is the absolute change. The
                // ratio gain/change therefore stays between 0 and 100.
                pdm1 = Math.max(0, close - data.get(i - 1).close());
                mdm1 = Math.abs(close - data.get(i - 1).close());
                pdm = ((n - 1) * pdm + pdm1) / n;
                // Wilder-style smoothing with weight 1/N: new = ((N − 1) × old + today) / N.
                mdm = ((n - 1) * mdm + mdm1) / n;
                dm = ((m1 - 1) * dm + pdm1) / m1;
                di = ((m1 - 1) * di + mdm1) / m1;
                dmi = ((m2 - 1) * dmi + pdm1) / m2;
                mdi1 = ((m2 - 1) * mdi1 + mdm1) / m2;
                // If every change so far is zero, both smoothed values are 0, and 0 / 0 stores
                // NaN.
                pdi = pdm / mdm * 100f;
                mdi = dm / di * 100f;
                pdi1 = dmi / mdi1 * 100f;
            }
            entry.plusDi = pdi;
            entry.minusDi = mdi;
            entry.dmi = pdi1;
        }
    }

    // 计算平均价
    private static void computeAveragePriceAverages(List<KlineEntry> data) {
        // Same rolling-window scheme as the moving averages, but over typicalPrice() with windows
        // of 7 and 30. Partial windows divide by i + 1.
        float sum7 = 0;
        float sum30 = 0;
        for (int i = 0; i < data.size(); i++) {
            KlineEntry entry = data.get(i);
            sum7 += entry.typicalPrice();
            sum30 += entry.typicalPrice();
            if (i >= 7) {
                sum7 -= data.get(i - 7).typicalPrice();
                entry.avgPrice7 = sum7 / 7f;
            } else {
                entry.avgPrice7 = sum7 / (i + 1f);
            }
            if (i >= 30) {
                sum30 -= data.get(i - 30).typicalPrice();
                entry.avgPrice30 = sum30 / 30f;
            } else {
                entry.avgPrice30 = sum30 / (i + 1f);
            }
        }
    }

    // 修正指定交易对在指定周期下个别K线的最高价、最低价
    public static void applyCandlestickOverrides(List<CandlestickBean> data, String symbol, String interval) {
        // When the config flag is off, the list is returned untouched.
        if (!AppConfig.isKlineFixEnabled()) {
            return;
        }
        try {
            // Dispatches on the exact pair string; any other symbol falls to default and leaves
            // data unchanged. A null symbol makes the switch throw, and the catch below handles
            // it.
            switch (symbol) {
                case "ETH_BTC":
                    IndicatorCalculator.fixEthBtc(data, interval);
                    break;
                case "ETH_USDT":
                    IndicatorCalculator.fixEthUsdt(data, interval);
                    break;
                case "BTC_USDT":
                    IndicatorCalculator.fixBtcUsdt(data, interval);
                    break;
                case "LTC_BTC":
                    IndicatorCalculator.fixLtcBtc(data, interval);
                    break;
                case "LTC_USDT":
                    IndicatorCalculator.fixLtcUsdt(data, interval);
                    break;
                case "BCH_BTC":
                    IndicatorCalculator.fixBchBtc(data, interval);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any failure, including a null interval inside a fix method, is only logged and never
            // rethrown. Bars changed before the failure keep their new values.
            CrashReporter.logException(e);
        }
    }

    /**
     * Chooses a branch by comparing interval with each KlineInterval constant's interval string,
     * then overwrites fields of bars whose time equals a listed value exactly. Intervals with no
     * branch change nothing.
     */
    private static void fixBchBtc(List<CandlestickBean> data, String interval) {
        if (interval.equals(KlineInterval.FOUR_HOURS.interval)) {
            // Only one bar is targeted here, so break stops the scan after the first match.
            for (CandlestickBean kline : data) {
                if (kline.time == 1558483200000L) {
                    kline.high = "0.052930";
                    break;
                }
            }
        } else if (interval.equals(KlineInterval.SIX_HOURS.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1558476000000L) {
                    kline.high = "0.052930";
                    break;
                }
            }
        } else if (interval.equals(KlineInterval.TWELVE_HOURS.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1558454400000L) {
                    kline.high = "0.053060";
                    break;
                }
            }
        } else if (interval.equals(KlineInterval.ONE_DAY.interval)) {
            // Two bars are targeted, so there is no break; the whole list is scanned and each
            // match is overwritten.
            for (CandlestickBean kline : data) {
                if (kline.time == 1556121600000L) {
                    kline.high = "0.052112";
                } else if (kline.time == 1558454400000L) {
                    kline.high = "0.053060";
                }
            }
        } else if (interval.equals(KlineInterval.ONE_WEEK.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1558281600000L) {
                    kline.high = "0.053060";
                    break;
                }
            }
        } else if (interval.equals(KlineInterval.ONE_MONTH.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1530374400000L) {
                    kline.high = "0.156593";
                } else if (kline.time == 1556640000000L) {
                    kline.high = "0.067000";
                }
            }
        }
    }

    /**
     * Besides the high, this one also overwrites a low price. Values are assigned as strings,
     * exactly as written.
     */
    private static void fixBtcUsdt(List<CandlestickBean> data, String interval) {
        if (interval.equals(KlineInterval.ONE_DAY.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1537891200000L) {
                    kline.high = "6564.25";
                } else if (kline.time == 1533139200000L) {
                    kline.low = "7470.52";
                }
            }
        } else if (interval.equals(KlineInterval.ONE_WEEK.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1537718400000L) {
                    kline.high = "6750.00";
                    break;
                }
            }
        } else if (interval.equals(KlineInterval.ONE_MONTH.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1535731200000L) {
                    kline.high = "7418.00";
                    break;
                }
            }
        }
    }

    /**
     * Each interval branch scans the full list because it matches several bar times.
     */
    private static void fixEthBtc(List<CandlestickBean> data, String interval) {
        if (interval.equals(KlineInterval.ONE_DAY.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1531238400000L) {
                    kline.high = "0.079934";
                } else if (kline.time == 1534262400000L) {
                    kline.high = "0.045739";
                } else if (kline.time == 1536940800000L) {
                    kline.high = "0.034609";
                }
            }
        } else if (interval.equals(KlineInterval.ONE_WEEK.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1536508800000L) {
                    kline.high = "0.040645";
                } else if (kline.time == 1534089600000L) {
                    kline.high = "0.052000";
                }
            }
        } else if (interval.equals(KlineInterval.ONE_MONTH.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1530374400000L) {
                    kline.high = "0.079999";
                } else if (kline.time == 1533052800000L) {
                    kline.high = "0.056739";
                } else if (kline.time == 1535731200000L) {
                    kline.high = "0.041609";
                }
            }
        }
    }

    /**
     * The twelve-hour and monthly branches each target a single bar and stop after it. The day and
     * week branches check every bar against several times.
     */
    private static void fixLtcUsdt(List<CandlestickBean> data, String interval) {
        if (interval.equals(KlineInterval.TWELVE_HOURS.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1546747200000L) {
                    kline.high = "38.36";
                    break;
                }
            }
        } else if (interval.equals(KlineInterval.ONE_DAY.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1546704000000L) {
                    kline.high = "38.36";
                } else if (kline.time == 1549641600000L) {
                    kline.high = "45.03";
                } else if (kline.time == 1550419200000L) {
                    kline.high = "47.25";
                } else if (kline.time == 1535904000000L) {
                    kline.high = "66.58";
                }
            }
        } else if (interval.equals(KlineInterval.ONE_WEEK.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1546185600000L) {
                    kline.high = "38.48";
                } else if (kline.time == 1535904000000L) {
                    kline.high = "69.36";
                }
            }
        } else if (interval.equals(KlineInterval.ONE_MONTH.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1546272000000L) {
                    kline.high = "40.78";
                    break;
                }
            }
        }
    }

    /**
     * Four-hour and six-hour data share one branch and one bar time. Some day and month bars get
     * both high and low replaced in a single match.
     */
    private static void fixEthUsdt(List<CandlestickBean> data, String interval) {
        if (interval.equals(KlineInterval.FOUR_HOURS.interval) || interval.equals(KlineInterval.SIX_HOURS.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1557892800000L) {
                    kline.high = "238.47";
                    break;
                }
            }
        } else if (interval.equals(KlineInterval.TWELVE_HOURS.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1557892800000L) {
                    kline.high = "238.47";
                } else if (kline.time == 1545148800000L) {
                    kline.high = "104.47";
                }
            }
        } else if (interval.equals(KlineInterval.ONE_DAY.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1530201600000L) {
                    // One matching bar receives both a new high and a new low.
                    kline.high = "440.00";
                    kline.low = "405.14";
                } else if (kline.time == 1531065600000L) {
                    kline.low = "478.52";
                } else if (kline.time == 1531324800000L) {
                    kline.low = "425.08";
                } else if (kline.time == 1536681600000L) {
                    kline.low = "167.29";
                } else if (kline.time == 1539532800000L) {
                    kline.high = "239.00";
                } else if (kline.time == 1545148800000L) {
                    kline.high = "104.47";
                } else if (kline.time == 1557849600000L) {
                    kline.high = "238.47";
                }
            }
        } else if (interval.equals(KlineInterval.ONE_WEEK.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1539532800000L) {
                    kline.high = "239.00";
                } else if (kline.time == 1557676800000L) {
                    kline.high = "279.77";
                } else if (kline.time == 1536508800000L) {
                    kline.low = "167.29";
                } else if (kline.time == 1535904000000L) {
                    kline.low = "183.00";
                } else if (kline.time == 1544976000000L) {
                    kline.high = "131.88";
                }
            }
        } else if (interval.equals(KlineInterval.ONE_MONTH.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1538323200000L) {
                    kline.high = "239.00";
                } else if (kline.time == 1527782400000L) {
                    kline.high = "629.00";
                    kline.low = "405.44";
                } else if (kline.time == 1530374400000L) {
                    kline.low = "418.00";
                } else if (kline.time == 1533052800000L) {
                    kline.low = "250.20";
                } else if (kline.time == 1535731200000L) {
                    kline.low = "166.91";
                } else if (kline.time == 1556640000000L) {
                    kline.high = "288.08";
                    kline.low = "157.67";
                }
            }
        }
    }

    /**
     * As in fixEthUsdt, four-hour and six-hour data share a branch. The twelve-hour and day
     * branches scan the whole list because several bar times are listed.
     */
    private static void fixLtcBtc(List<CandlestickBean> data, String interval) {
        if (interval.equals(KlineInterval.FOUR_HOURS.interval) || interval.equals(KlineInterval.SIX_HOURS.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1557892800000L) {
                    kline.high = "0.014000";
                    break;
                }
            }
        } else if (interval.equals(KlineInterval.TWELVE_HOURS.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1550678400000L) {
                    kline.high = "0.013063";
                } else if (kline.time == 1550332800000L) {
                    kline.high = "0.012169";
                } else if (kline.time == 1557892800000L) {
                    kline.high = "0.011920";
                }
            }
        } else if (interval.equals(KlineInterval.ONE_DAY.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1550678400000L) {
                    kline.high = "0.013063";
                } else if (kline.time == 1550332800000L) {
                    kline.high = "0.012200";
                } else if (kline.time == 1557849600000L) {
                    kline.high = "0.011920";
                }
            }
        } else if (interval.equals(KlineInterval.ONE_WEEK.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1549814400000L) {
                    kline.high = "0.012987";
                } else if (kline.time == 1550419200000L) {
                    kline.high = "0.013063";
                } else if (kline.time == 1557676800000L) {
                    kline.high = "0.014000";
                }
            }
        } else if (interval.equals(KlineInterval.ONE_MONTH.interval)) {
            for (CandlestickBean kline : data) {
                if (kline.time == 1548950400000L) {
                    kline.high = "0.013063";
                } else if (kline.time == 1556640000000L) {
                    kline.high = "0.014136";
                }
            }
        }
    }
}
