package com.jalnevik.brirolio.bean.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jalnevik.brirolio.model.repository.wallet.IAsset;

import java.math.BigDecimal;

/**
 * One coin of the OTC or exchange wallet; the server's list gives fiat and fiatBalance (the coin's worth in it), which
 * the wallet refills from the totals.
 */
public class AssetItemBean implements IAsset, Parcelable, Cloneable {
    public String crypto_currency;
    public String currency;
    public String total;
    public String available;
    public String holds;
    public String icon_url;
    /** Borrowed amount (margin accounts only). */
    public String borrowed;
    public String fiat;
    public String fiatBalance;
    @JsonIgnore
    public String usdBalance;

    public AssetItemBean() {
    }

    protected AssetItemBean(Parcel in) {
        crypto_currency = in.readString();
        currency = in.readString();
        total = in.readString();
        available = in.readString();
        holds = in.readString();
        icon_url = in.readString();
        fiat = in.readString();
        fiatBalance = in.readString();
        usdBalance = in.readString();
        borrowed = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(crypto_currency);
        dest.writeString(currency);
        dest.writeString(total);
        dest.writeString(available);
        dest.writeString(holds);
        dest.writeString(icon_url);
        dest.writeString(fiat);
        dest.writeString(fiatBalance);
        dest.writeString(usdBalance);
        dest.writeString(borrowed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AssetItemBean> CREATOR = new Creator<AssetItemBean>() {
        @Override
        public AssetItemBean createFromParcel(Parcel source) {
            return new AssetItemBean(source);
        }

        @Override
        public AssetItemBean[] newArray(int size) {
            return new AssetItemBean[size];
        }
    };

    @JsonIgnore
    @Override
    public String getKey() {
        return crypto_currency;
    }

    @JsonIgnore
    public String getCryptoCurrency() {
        return crypto_currency;
    }

    @JsonIgnore
    public String getIconUrl() {
        return icon_url;
    }

    /**
     * Moves the held quantity from available to holds.
     */
    @Override
    public void lock(LockItemBean item) {
        BigDecimal q = amount(item.quantity);
        available = amount(available).subtract(q).toPlainString();
        holds = amount(holds).add(q).toPlainString();
    }

    /**
     * Gives a held quantity back to available.
     */
    @Override
    public void unlocked(LockItemBean item) {
        BigDecimal q = amount(item.quantity);
        available = amount(available).add(q).toPlainString();
        holds = amount(holds).subtract(q).toPlainString();
    }

    /**
     * The same balances in a new object: the trade page keeps copies, so a lock on the cached asset
     * reaches it as a changed value.
     */
    @Override
    public AssetItemBean clone() {
        try {
            return (AssetItemBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    private static BigDecimal amount(String value) {
        try {
            return value == null ? BigDecimal.ZERO : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
