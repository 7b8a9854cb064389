/*
 * One candle with every indicator value computed for it, shaped to satisfy several chart and
 * indicator interfaces at once. Callers write the public fields directly, and the accessors only
 * return a field, several exposing the same one under different names: getClose, getValue, close
 * and closePrice() all return closePrice. Fields never written stay 0, so an indicator not yet
 * computed reads as zero rather than missing. Accessors carry JsonIgnore, so Jackson does not add
 * getter-derived properties beside the public fields.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import com.fasterxml.jackson.annotation.JsonIgnore;

import chartdata.BollPoint;
import chartdata.IndicatorPoint;
import entity.CandleEntry;
import entity.KdjData;
import entity.LineEntry;
import entity.SarData;
import entity.VolumeEntry;
import kline.KlineData;

import java.util.Date;

public class KlineEntry implements KlineData, CandleEntry, LineEntry, VolumeEntry, KdjData, SarData,
    IndicatorPoint, BollPoint {
    public float changePercent;
    public float highLowDiff;
    /**
     * Read by CandleChartAdapter.getDate. It is null on the blank entry that adapter's getItem
     * returns for out-of-range positions.
     */
    public Date time;
    public float closePrice;
    public float openPrice;
    public float highPrice;
    public float lowPrice;
    public float volume;
    public float ma5;
    public float ma10;
    public float ma20;
    public float ma30;
    public float volumeMa5;
    public float volumeMa10;
    public float bollUpper;
    public float bollMiddle;
    public float bollLower;
    public float kdjD;
    public float kdjK;
    public float kdjJ;
    public float dif;
    public float dea;
    public float macd;
    public float rsi1;
    public float rsi2;
    public float rsi3;
    public float wr;
    public float amount;
    // Written by IndicatorCalculator.
    public float ma7;
    public float ma15;
    public float ema12;
    public float ema26;
    public float sar;
    public float plusDi;
    public float minusDi;
    public float dmi;
    public float closeValue;
    public float medianValue;
    public float avgPrice7;
    public float avgPrice30;

    /**
     * Same value as getClose, getValue and closePrice().
     */
    public float close() {
        return closePrice;
    }

    /** (high + low) / 2. */
    public float medianPrice() {
        // Float arithmetic: high 12 and low 8 give 10.
        return (highPrice + lowPrice) / 2f;
    }

    /** (high + low + close) / 3. */
    public float typicalPrice() {
        // Example: high 12, low 6 and close 9 give 27 / 3 = 9.
        return (highPrice + lowPrice + closePrice) / 3f;
    }

    @Override
    @JsonIgnore
    public float getOpen() {
        return openPrice;
    }

    @Override
    @JsonIgnore
    public float getClose() {
        return closePrice;
    }

    @Override
    @JsonIgnore
    public float getHigh() {
        return highPrice;
    }

    @Override
    @JsonIgnore
    public float getLow() {
        return lowPrice;
    }

    @Override
    @JsonIgnore
    public float getValue() {
        // A line series built from these entries plots the close price.
        return closePrice;
    }

    @Override
    @JsonIgnore
    public float getVolume() {
        return volume;
    }

    @Override
    @JsonIgnore
    public float getFirstVolumeLine() {
        // The two volume lines are the volumeMa5 and volumeMa10 fields, also returned by
        // volumeMa5() and volumeMa10().
        return volumeMa5;
    }

    @Override
    @JsonIgnore
    public float getSecondVolumeLine() {
        return volumeMa10;
    }

    @Override
    @JsonIgnore
    public float getK() {
        return kdjK;
    }

    @Override
    @JsonIgnore
    public float getJ() {
        return kdjJ;
    }

    @Override
    @JsonIgnore
    public float getSar() {
        // Returns the sar field, which stays 0 until it is computed and written.
        return sar;
    }

    @Override
    @JsonIgnore
    public float getMa7() {
        return ma7;
    }

    @Override
    @JsonIgnore
    public float getMa15() {
        return ma15;
    }

    @Override
    @JsonIgnore
    public float getMa30() {
        return ma30;
    }

    @Override
    @JsonIgnore
    public float getEma12() {
        return ema12;
    }

    @Override
    @JsonIgnore
    public float getEma26() {
        return ema26;
    }

    @Override
    @JsonIgnore
    public float getUpper() {
        return bollUpper;
    }

    @Override
    @JsonIgnore
    public float getMiddle() {
        return bollMiddle;
    }

    @Override
    @JsonIgnore
    public float getLower() {
        return bollLower;
    }


    /**
     * From here on, accessors use the bare field name and return the same fields as the getX
     * methods above where both exist, for example lowPrice() and getLow().
     */
    @Override
    @JsonIgnore
    public float volumeMa5() {
        return volumeMa5;
    }

    @Override
    @JsonIgnore
    public float lowPrice() {
        return lowPrice;
    }

    @Override
    @JsonIgnore
    public float closePrice() {
        return closePrice;
    }

    @Override
    @JsonIgnore
    public float ma30() {
        return ma30;
    }

    @Override
    @JsonIgnore
    public float ma20() {
        return ma20;
    }

    @Override
    @JsonIgnore
    public float amount() {
        return amount;
    }

    @Override
    @JsonIgnore
    public float rsi2() {
        return rsi2;
    }

    @Override
    @JsonIgnore
    public float bollUpper() {
        return bollUpper;
    }

    @Override
    @JsonIgnore
    public float getD() {
        // Returns kdjD and pairs with getK and getJ above, though it sits among the bare-name
        // accessors.
        return kdjD;
    }

    @Override
    @JsonIgnore
    public float macd() {
        return macd;
    }

    @Override
    @JsonIgnore
    public float volumeMa10() {
        return volumeMa10;
    }

    @Override
    @JsonIgnore
    public float kdjK() {
        return kdjK;
    }

    @Override
    @JsonIgnore
    public float rsi3() {
        return rsi3;
    }

    @Override
    @JsonIgnore
    public float highPrice() {
        return highPrice;
    }

    @Override
    @JsonIgnore
    public Date time() {
        return time;
    }

    @Override
    @JsonIgnore
    public float ma10() {
        return ma10;
    }

    @Override
    public float highLowDiff() {
        return highLowDiff;
    }

    @Override
    @JsonIgnore
    public float volume() {
        return volume;
    }

    @Override
    @JsonIgnore
    public float changePercent() {
        return changePercent;
    }

    @Override
    @JsonIgnore
    public float bollLower() {
        return bollLower;
    }

    @Override
    @JsonIgnore
    public float bollMiddle() {
        return bollMiddle;
    }

    @Override
    @JsonIgnore
    public float wr() {
        return wr;
    }

    @Override
    @JsonIgnore
    public float openPrice() {
        return openPrice;
    }

    @Override
    @JsonIgnore
    public float kdjJ() {
        return kdjJ;
    }

    @Override
    @JsonIgnore
    public float dif() {
        return dif;
    }

    @Override
    @JsonIgnore
    public float rsi1() {
        return rsi1;
    }

    @Override
    @JsonIgnore
    public float dea() {
        return dea;
    }

    @Override
    @JsonIgnore
    public float ma5() {
        return ma5;
    }
}
