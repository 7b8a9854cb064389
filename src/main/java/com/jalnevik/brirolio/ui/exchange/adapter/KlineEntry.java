package com.jalnevik.brirolio.ui.exchange.adapter;

import com.fasterxml.jackson.annotation.JsonIgnore;

import kline.KlineData;

import java.util.Date;

public class KlineEntry implements KlineData {
    public float changePercent;
    public float highLowDiff;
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

    /**
     * This returns kdjD under the interface's getD name, unlike the other accessors, which share
     * their field's name.
     */
    @Override
    @JsonIgnore
    public float getD() {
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
