/*
 * A read-only view of one bar: raw prices, volume and amount, derived values such as change
 * percent and high-low difference, and ready-made indicator results, each as one float.
 */
package kline;

import java.util.Date;

/** The values of one k-line bar that the chart and its indicators read. */
public interface KlineData {
    Date time();

    float openPrice();

    float closePrice();

    float highPrice();

    float lowPrice();

    float volume();

    float amount();

    float changePercent();

    float highLowDiff();

    float ma5();

    float ma10();

    float ma20();

    float ma30();

    float volumeMa5();

    float volumeMa10();

    float bollUpper();

    float bollMiddle();

    float bollLower();

    float kdjK();

    float getD();

    float kdjJ();

    float dif();

    float dea();

    float macd();

    float rsi1();

    float rsi2();

    float rsi3();

    float wr();
}
