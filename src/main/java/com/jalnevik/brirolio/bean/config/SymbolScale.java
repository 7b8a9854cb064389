/*
 * Holds per-symbol decimal-place settings and makes them Parcelable, so a scale can be passed
 * between Android components and rebuilt by CREATOR.
 */
package com.jalnevik.brirolio.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

public class SymbolScale implements Parcelable {
    public String symbol;   // 交易对名称
    public int quote_currency;  // 交易对报价币小数位数
    public int base_currency;   // 交易对基础币小数位数
    public int currency_market_buy;     // 市价买委托数量小数位
    public int currency_deal_amount;    // 市价卖委托数量小数位
    public int depth_min;       // 深度小数位
    public int depth_max;

    /**
     * Leaves every int at 0 and symbol null until the fields are assigned.
     */
    public SymbolScale() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is symbol, then the six ints from quote_currency to depth_max; the Parcel constructor
     * must read in exactly this order, since a Parcel stores no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.symbol);
        dest.writeInt(this.quote_currency);
        dest.writeInt(this.base_currency);
        dest.writeInt(this.currency_market_buy);
        dest.writeInt(this.currency_deal_amount);
        dest.writeInt(this.depth_min);
        dest.writeInt(this.depth_max);
    }

    protected SymbolScale(Parcel in) {
        this.symbol = in.readString();
        this.quote_currency = in.readInt();
        this.base_currency = in.readInt();
        this.currency_market_buy = in.readInt();
        this.currency_deal_amount = in.readInt();
        this.depth_min = in.readInt();
        this.depth_max = in.readInt();
    }

    /**
     * Lets Parcel rebuild single instances and arrays; newArray returns slots that are all null.
     */
    public static final Creator<SymbolScale> CREATOR = new Creator<SymbolScale>() {
        @Override
        public SymbolScale createFromParcel(Parcel source) {
            return new SymbolScale(source);
        }

        @Override
        public SymbolScale[] newArray(int size) {
            return new SymbolScale[size];
        }
    };
}
