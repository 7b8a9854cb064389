/*
 * Carries ad search conditions between screens as a Parcelable. It writes the four strings, then
 * the two price doubles, then the typed provider list. The Parcel constructor that CREATOR calls
 * reads them back in that same order.
 */
package com.jalnevik.brirolio.bean.otc.advertise.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;

import java.util.ArrayList;

/**
 * The conditions of an ad search: coin, side, country, fiat currency, price range (0 = none) and
 * payment providers.
 */
public class SearchBean implements Parcelable {
    public String type;
    public String crypto_currency;
    public String country_code;
    public String currency;
    /**
     * These are primitives, so a new SearchBean starts with 0 for both bounds, which means no
     * price range.
     */
    public double min_price;
    public double max_price;
    public ArrayList<PaymentProviderItemBean> payment_providers;

    public SearchBean() {
    }

    protected SearchBean(Parcel in) {
        type = in.readString();
        crypto_currency = in.readString();
        country_code = in.readString();
        currency = in.readString();
        min_price = in.readDouble();
        max_price = in.readDouble();
        // createTypedArrayList returns null when writeTypedList was given a null list, so an unset
        // provider list stays null after a round trip.
        payment_providers = in.createTypedArrayList(PaymentProviderItemBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(crypto_currency);
        dest.writeString(country_code);
        dest.writeString(currency);
        dest.writeDouble(min_price);
        dest.writeDouble(max_price);
        dest.writeTypedList(payment_providers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchBean> CREATOR = new Creator<SearchBean>() {
        @Override
        public SearchBean createFromParcel(Parcel source) {
            return new SearchBean(source);
        }

        @Override
        public SearchBean[] newArray(int size) {
            return new SearchBean[size];
        }
    };
}
